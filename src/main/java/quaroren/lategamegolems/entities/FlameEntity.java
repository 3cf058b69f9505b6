/*
 * A short-lived projectile entity. On each call of func_70071_h_ on the server side, it damages
 * living entities near its box, slows down for each target it hits and drifts downward. It calls
 * func_70106_y once field_70173_aa reaches 12. Its box grows with field_70173_aa through
 * func_213305_a, and func_184206_a calls func_213323_x_ whenever synced data changes. On the
 * client side it instead places a light block from Registration at its position every fourth
 * count. Callers aim it with shoot or shootFromRotation and may mark it with setMagic, which
 * changes the damage source and curve and is the only way it can hurt the ender dragon.
 */
package quaroren.lategamegolems.entities;

import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

import quaroren.lategamegolems.setup.Registration;

import net.minecraft.client.world.ClientWorld;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntitySize;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MoverType;
import net.minecraft.entity.Pose;
import net.minecraft.entity.boss.dragon.EnderDragonEntity;
import net.minecraft.entity.merchant.villager.VillagerEntity;
import net.minecraft.entity.passive.GolemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.IPacket;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.IndirectEntityDamageSource;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;
import net.minecraftforge.entity.PartEntity;
import net.minecraftforge.fml.network.NetworkHooks;

public class FlameEntity extends Entity {

   /**
    * Synced integer that is set to field_70173_aa on each server pass; it is public so readers
    * outside this class can get at it.
    */
   public static final DataParameter<Integer> SIZE = EntityDataManager.func_187226_a(FlameEntity.class, DataSerializers.field_187192_b);
   /**
    * Raw variant index; getVariant masks it to 0..255 and then wraps it over the eight Variant
    * values.
    */
   private static final DataParameter<Integer> DATA_ID_TYPE_VARIANT = EntityDataManager.func_187226_a(FlameEntity.class, DataSerializers.field_187192_b);
   /**
    * Synced flag that only setMagic turns on; it is false by default, and nothing in this class
    * sets it back.
    */
   public static final DataParameter<Boolean> MAGIC = EntityDataManager.func_187226_a(FlameEntity.class, DataSerializers.field_187198_h);
   public FlameEntity(EntityType<?> type, World level) {
      super(type, level);
      
   }

   /**
    * Registers the three synced values with their defaults (size 0, variant 0, not magic);
    * setMagic and setTypeVariant write to these keys, so the keys have to be registered here
    * first.
    */
   protected void func_70088_a() {
      this.func_184212_Q().func_187214_a(SIZE, 0);
      this.func_184212_Q().func_187214_a(DATA_ID_TYPE_VARIANT, 0);
      this.func_184212_Q().func_187214_a(MAGIC, false);
   }
   
   /**
    * Calls func_213323_x_ for every changed key, SIZE or not, before handing the key to the
    * parent.
    */
   @Override
   public void func_184206_a(DataParameter<?> key) {
      this.func_213323_x_();
      super.func_184206_a(key);
   }
   
   public void setMagic() {
       this.func_184212_Q().func_187227_b(MAGIC, true);
   }
   
   // The flame grows cubically with its age
   public EntitySize func_213305_a(Pose pose) {
      // At field_70173_aa 0 the scale is 0.1 + 1 × 0.0005 = 0.1005; at 11 it is 0.1 + 1728 ×
      // 0.0005 = 0.964, and it is used as both width and height.
      float scale = 0.1f + (this.field_70173_aa+1) * (this.field_70173_aa+1) * (this.field_70173_aa+1) * 0.0005f;
      // The parent's result is ignored; only the scale computed above is returned.
      super.func_213305_a(pose);
      return EntitySize.func_220314_b(scale, scale);
   }
   

   public void func_70071_h_() {
      if (!this.field_70170_p.func_201670_d()) {
         Vector3d motion = this.func_213322_ci();
         // Targets are the living entities inside this box grown by 2.2 on each side; motion is
         // read once here, reduced for each target hit below, and applied after the loop.
         List<LivingEntity> targets = this.field_70170_p.func_217357_a(LivingEntity.class, this.func_174813_aQ().func_186662_g(2.2f));

         for(LivingEntity entity : targets) {

            
            // Multipart entities other than the ender dragon: each part whose box meets the same
            // grown box is hit on its own, so a target with several parts in range takes several
            // hits in one pass.
            if (entity.isMultipartEntity() && entity.getParts() != null && !(entity instanceof EnderDragonEntity)) {
                // The target's field_70172_ad is saved, zeroed for the part hits and restored
                // afterward, so it ends this pass with the value it had before.
                int invulnerTime = entity.field_70172_ad;
                entity.field_70172_ad = 0;
                for (PartEntity<?> partEntity : entity.getParts()) {
                    if (partEntity.func_174813_aQ().func_72326_a(this.func_174813_aQ().func_186662_g(2.2f))) {
                        
                        if (this.func_184212_Q().func_187225_a(MAGIC)) {
                            // Magic damage starts at 0.275 and drops by 0.0158 per count, e.g.
                            // 0.275 − 0.0158 × 10 = 0.117 at field_70173_aa 10.
                            partEntity.func_70097_a(new IndirectEntityDamageSource("lgg_magic_flamer", this, this).func_76348_h(), 0.275f - (0.0158f*this.field_70173_aa));
                        }
                        else if (!entity.func_230279_az_()) {
                            // Non-magic damage applies only when func_230279_az_ is false; it
                            // starts at 0.25 and falls by about 0.0167 per count, reaching about
                            // 0.05 at 12.
                            partEntity.func_70097_a(new IndirectEntityDamageSource("lgg_flamer", this, this).func_76348_h().func_76361_j(), 0.25f - (0.016667f*this.field_70173_aa));
                        }
                    }
                }
                entity.func_241209_g_(1000);
                entity.field_70172_ad = invulnerTime;
                // Each target handled multiplies the motion by 0.98, so three targets leave 0.98³
                // ≈ 0.94 of it before the drag applied below.
                motion = motion.func_186678_a(0.98F);
            }
            
            // The dragon is only hurt by magic flames
            if (entity instanceof EnderDragonEntity) {
                int invulnerTime = entity.field_70172_ad;
                entity.field_70172_ad = 0;
                for (PartEntity<?> partEntity : entity.getParts()) {
                    // Dragon parts take only magic damage, with the same curve plus func_94540_d
                    // on the source; a non-magic flame still zeroes and restores field_70172_ad
                    // and still slows down.
                    if (partEntity.func_174813_aQ().func_72326_a(this.func_174813_aQ().func_186662_g(2.2f))) {
                        if (this.func_184212_Q().func_187225_a(MAGIC)) {
                            partEntity.func_70097_a(new IndirectEntityDamageSource("lgg_magic_flamer", this, this).func_76348_h().func_94540_d(), 0.275f - (0.0158f*this.field_70173_aa));
                        }
                    }
                }
                entity.func_241209_g_(1000);
                entity.field_70172_ad = invulnerTime;
                motion = motion.func_186678_a(0.98F);
            }

            
            // Single-body targets except golems, villagers and players; the first branch requires
            // isMultipartEntity and this one excludes it, so no target passes both.
            if (!(entity instanceof GolemEntity) && !(entity instanceof VillagerEntity) && !(entity instanceof PlayerEntity) && !entity.isMultipartEntity()) {

               int invulnerTime = entity.field_70172_ad;
               entity.field_70172_ad = 0;
            if (this.func_184212_Q().func_187225_a(MAGIC)) {
                entity.func_70097_a(new IndirectEntityDamageSource("lgg_magic_flamer", this, this).func_76348_h(), 0.275f - (0.0158f*this.field_70173_aa));
            }
            else if (!entity.func_230279_az_()) {
                entity.func_70097_a(new IndirectEntityDamageSource("lgg_flamer", this, this).func_76348_h().func_76361_j(), 0.25f - (0.016667f*this.field_70173_aa));
            }
               entity.func_241209_g_(1000);
               entity.field_70172_ad = invulnerTime;
               motion = motion.func_186678_a(0.98F);
            }
         }
         
         // SIZE copies field_70173_aa so the synced data carries it.
         this.func_184212_Q().func_187227_b(SIZE, this.field_70173_aa);
         // Once field_70173_aa is 12 or more, func_70106_y is called, yet the motion below is
         // still applied in this pass.
         if(this.field_70173_aa>=12)
            this.func_70106_y();
         // Drag keeps 98% of horizontal motion and 96% of vertical motion minus 0.005, e.g. a
         // vertical 0.5 becomes 0.475; the result then drives the move.
         this.func_213293_j(motion.field_72450_a * 0.98F, motion.field_72448_b * 0.96F - 0.005F, motion.field_72449_c * 0.98F);
         this.func_213315_a(MoverType.SELF, this.func_213322_ci());
      }
      else {
         // Place a temporary light block on the client every few ticks
         if (this.field_70173_aa%4==0) {
            // The cast depends on this branch running only where func_201670_d is true.
            ClientWorld clientLevel = (ClientWorld)this.field_70170_p;
            // Placement happens only where func_175623_d holds at the flame's block position, so
            // with the check above it occurs at field_70173_aa 0, 4 and 8 before removal at 12.
            if (clientLevel.func_175623_d(this.func_233580_cy_())) {
               clientLevel.func_241211_a_(this.func_233580_cy_(), Registration.LGG_LIGHT.get().func_176223_P(),2, 2);
            }
         }
      }
      // The parent's func_70071_h_ runs last on both sides, after the flame's own work.
      super.func_70071_h_();
   }

   /**
    * Neither this method nor func_213281_b touches the compound, so SIZE, the variant and MAGIC
    * are not stored in it.
    */
   protected void func_70037_a(CompoundNBT compound) {
   }

   protected void func_213281_b(CompoundNBT compound) {
   }

   
   
   public void shoot(double x, double y, double z, float velocity) {
      Vector3d vector3d = (new Vector3d(x, y, z)).func_72432_b().func_186678_a(velocity);
      this.func_213317_d(vector3d);
      // horizontal is the length of the motion in the x–z plane and is paired with y to get the
      // second angle.
      float horizontal = MathHelper.func_76133_a(func_213296_b(vector3d));
      // The angles from func_181159_b are scaled by 180/π into degrees, and the previous-rotation
      // fields are set to the same values so no change shows between them.
      this.field_70177_z = (float)(MathHelper.func_181159_b(vector3d.field_72450_a, vector3d.field_72449_c) * (180F / (float)Math.PI));
      this.field_70125_A = (float)(MathHelper.func_181159_b(vector3d.field_72448_b, horizontal) * (180F / (float)Math.PI));
      this.field_70126_B = this.field_70177_z;
      this.field_70127_C = this.field_70125_A;
   }

   public void shootFromRotation(Entity source, float pitch, float yaw, float pitchOffset, float velocity) {
      // Builds a direction from yaw and pitch in degrees: yaw 0 and pitch 0 give (0, 0, 1), and
      // yaw 90 gives (−1, 0, 0); pitchOffset tilts only the y part, and shoot normalizes the
      // result.
      float xDir = -MathHelper.func_76126_a(yaw * ((float)Math.PI / 180F)) * MathHelper.func_76134_b(pitch * ((float)Math.PI / 180F));
      float yDir = -MathHelper.func_76126_a((pitch + pitchOffset) * ((float)Math.PI / 180F));
      float zDir = MathHelper.func_76134_b(yaw * ((float)Math.PI / 180F)) * MathHelper.func_76134_b(pitch * ((float)Math.PI / 180F));
      this.shoot(xDir, yDir, zDir, velocity);
      // The source's motion is added on top, except its vertical part when func_233570_aj_ is
      // true.
      Vector3d motion = source.func_213322_ci();
      this.func_213317_d(this.func_213322_ci().func_72441_c(motion.field_72450_a, source.func_233570_aj_() ? 0.0D : motion.field_72448_b, motion.field_72449_c));
   }
   

   public void setTypeVariant(int typeVariant) {
      this.field_70180_af.func_187227_b(DATA_ID_TYPE_VARIANT, typeVariant);
   }
   
   private int getTypeVariant() {
      return this.field_70180_af.func_187225_a(DATA_ID_TYPE_VARIANT);
   }

   public FlameEntity.Variant getVariant() {
      // Masking with 255 keeps any stored value, even a negative one, within 0..255 before byId
      // wraps it.
      return FlameEntity.Variant.byId(this.getTypeVariant() & 255);
   }
   
   public static enum Variant {
      
      TYPE1(0), TYPE2(1), TYPE3(2), TYPE4(3), TYPE5(4), TYPE6(5), TYPE7(6), TYPE8(7);

      /**
       * Sorting by id makes BY_ID[i] the value with id i, because the ids run 0–7 without gaps.
       */
      private static final FlameEntity.Variant[] BY_ID = Arrays.stream(values()).sorted(Comparator.comparingInt(FlameEntity.Variant::getId)).toArray((size) -> {
         return new FlameEntity.Variant[size];
      });
      private final int id;

      private Variant(int id) {
         this.id = id;
      }

      public int getId() {
         return this.id;
      }

      public static FlameEntity.Variant byId(int id) {
         // Wraps the id over the eight values, e.g. 9 % 8 = 1 gives TYPE2.
         return BY_ID[id % BY_ID.length];
      }
   }
   
   /**
    * Uses Forge's spawning packet so the client side can create this entity.
    */
   public IPacket<?> func_213297_N() {
      return NetworkHooks.getEntitySpawningPacket(this);
   }
}
