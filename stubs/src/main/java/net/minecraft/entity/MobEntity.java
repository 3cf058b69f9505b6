// Stand-in for Minecraft 1.16.5's net.minecraft.entity.MobEntity (host class): an AI mob: goal and target
// selectors (goals registered from the constructor on the server), navigator, look controller, senses, attack
// target, path priorities and the mob's right-click path (func_230254_b_). Each server tick runs the target
// selector, the goal selector, the navigator and the look controller. No leashes, equipment, despawning or home.
package net.minecraft.entity;

import java.util.EnumMap;
import java.util.Map;
import java.util.Random;
import javax.annotation.Nullable;
import net.minecraft.entity.ai.EntitySenses;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.controller.LookController;
import net.minecraft.entity.ai.goal.GoalSelector;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.pathfinding.GroundPathNavigator;
import net.minecraft.pathfinding.PathNavigator;
import net.minecraft.pathfinding.PathNodeType;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public abstract class MobEntity extends LivingEntity {
    public final GoalSelector field_70714_bg = new GoalSelector();
    public final GoalSelector field_70715_bh = new GoalSelector();
    protected LookController field_70749_g;
    protected PathNavigator field_70699_by;
    private final EntitySenses senses;
    private final Map<PathNodeType, Float> pathPriority = new EnumMap<>(PathNodeType.class);
    private LivingEntity attackTarget;
    private boolean aggroed;

    protected MobEntity(EntityType<? extends MobEntity> type, World world) {
        super(type, world);
        field_70749_g = new LookController(this);
        field_70699_by = func_175447_b(world);
        senses = new EntitySenses(this);
        if (world != null && !world.field_72995_K) func_184651_r();
    }

    public static AttributeModifierMap.MutableAttribute func_233666_p_() {
        return LivingEntity.func_233639_cI_().func_233815_a_(Attributes.field_233819_b_, 16.0).func_233814_a_(Attributes.field_233824_g_);
    }

    protected void func_184651_r() {
    }

    protected PathNavigator func_175447_b(World world) {
        return new GroundPathNavigator(this, world);
    }

    public PathNavigator func_70661_as() {
        return field_70699_by;
    }

    public LookController func_70671_ap() {
        return field_70749_g;
    }

    public EntitySenses func_70635_at() {
        return senses;
    }

    public Random func_70681_au() {
        return field_70146_Z;
    }

    @Nullable
    public LivingEntity func_70638_az() {
        return attackTarget;
    }

    public void func_70624_b(@Nullable LivingEntity target) {
        attackTarget = target;
    }

    public void func_213395_q(boolean aggroed) {
        this.aggroed = aggroed;
    }

    public float func_184643_a(PathNodeType type) {
        Float p = pathPriority.get(type);
        return p != null ? p : type.func_186289_a();
    }

    public void func_184644_a(PathNodeType type, float priority) {
        pathPriority.put(type, priority);
    }

    public boolean func_110167_bD() {
        return false;
    }

    public boolean func_213389_a(BlockPos pos) {
        return true;
    }

    @Override
    public boolean func_213358_a(EntityType<?> type) {
        return type != EntityType.field_200811_y;
    }

    @Override
    protected void func_70626_be() {
        // Unlike the game's MobEntity, this tick does not clear the senses cache or tick a move or
        // jump controller.
        field_70715_bh.func_75774_a();
        field_70714_bg.func_75774_a();
        field_70699_by.func_75501_e();
        field_70749_g.func_75649_a();
    }

    @Override
    public ActionResultType func_184230_a(PlayerEntity player, Hand hand) {
        return func_70089_S() ? func_230254_b_(player, hand) : ActionResultType.PASS;
    }

    protected ActionResultType func_230254_b_(PlayerEntity player, Hand hand) {
        return ActionResultType.PASS;
    }
}
