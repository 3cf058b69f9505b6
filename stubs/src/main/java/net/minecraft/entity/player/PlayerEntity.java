// Stand-in for Minecraft 1.16.5's net.minecraft.entity.player.PlayerEntity (host class): a named player (offline
// UUID from the name) with inventory (ticked each tick), abilities, item cooldowns, open container, held items by hand, item
// dropping, chat messages it receives (kept in a list and printed), an open container closed on the tick it stops
// being valid (with the local client's screen), and the host's right-click on an entity (func_190775_a): the entity is asked first, then the held
// item's func_111207_a; its left-click attack (func_71059_n): the attack damage attribute with the held stack's main-hand
// modifiers, from the player's damage source. No crits, sweeps, enchantments, attack cooldown, food, XP, game modes, sleeping or input.
package net.minecraft.entity.player;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.OptionalInt;
import java.util.UUID;
import javax.annotation.Nullable;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.attributes.ModifiableAttributeInstance;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.CooldownTracker;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.loading.FMLEnvironment;

public abstract class PlayerEntity extends LivingEntity {
    public final PlayerInventory field_71071_by = new PlayerInventory(this);
    public final PlayerAbilities field_71075_bZ = new PlayerAbilities();
    @Nullable
    public Container field_71070_bA;
    private final CooldownTracker cooldowns = new CooldownTracker();
    private final String name;
    public final List<ITextComponent> messages = new ArrayList<>();
    private int windowId;

    public PlayerEntity(World world, String name) {
        super(EntityType.field_200729_aH, world);
        this.name = name;
        // The UUID is taken from the name, as in offline mode. Minecraft's PlayerEntity takes it
        // from the GameProfile it is built with.
        func_184221_a(UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8)));
    }

    @Override
    public ITextComponent func_200200_C_() {
        return new StringTextComponent(name);
    }

    @Override
    public void func_145747_a(ITextComponent message, UUID sender) {
        messages.add(message);
        // Messages are kept and printed here. In Minecraft, a server player sends them to its
        // client.
        System.out.println("chat to " + name + ": " + message.getString());
    }

    @Override
    public SoundCategory func_184176_by() {
        return SoundCategory.PLAYERS;
    }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        field_71071_by.func_70429_k();
        cooldowns.func_185144_a();
        if (!field_70170_p.field_72995_K && field_71070_bA != null && !field_71070_bA.func_75145_c(this)) {
            // The open container becomes null here, while Minecraft falls back to the player's own
            // inventory container.
            field_71070_bA = null;
            Minecraft mc = FMLEnvironment.dist == Dist.CLIENT ? Minecraft.func_71410_x() : null;
            if (mc != null && mc.field_71439_g == this) mc.func_147108_a(null);
        }
    }

    public boolean func_184812_l_() {
        return field_71075_bZ.field_75098_d;
    }

    public CooldownTracker func_184811_cZ() {
        return cooldowns;
    }

    public ItemStack func_184586_b(Hand hand) {
        return hand == Hand.MAIN_HAND ? field_71071_by.func_70448_g() : field_71071_by.field_184439_c.get(0);
    }

    public void func_184611_a(Hand hand, ItemStack stack) {
        if (hand == Hand.MAIN_HAND) field_71071_by.field_70462_a.set(field_71071_by.field_70461_c, stack);
        else field_71071_by.field_184439_c.set(0, stack);
    }

    public OptionalInt func_213829_a(@Nullable INamedContainerProvider provider) {
        if (provider == null) return OptionalInt.empty();
        windowId = windowId % 100 + 1;
        Container container = provider.createMenu(windowId, field_71071_by, this);
        if (container == null) return OptionalInt.empty();
        field_71070_bA = container;
        return OptionalInt.of(windowId);
    }

    @Nullable
    public ItemEntity func_71019_a(ItemStack stack, boolean traceItem) {
        if (stack.func_190926_b()) return null;
        ItemEntity item = new ItemEntity(field_70170_p, func_226277_ct_(), func_226280_cw_() - 0.3, func_226281_cx_(), stack);
        item.func_213317_d(func_174806_f(field_70125_A, field_70177_z).func_186678_a(0.3).func_72441_c(0.0, 0.1, 0.0));
        field_70170_p.func_217376_c(item);
        return item;
    }

    public ActionResultType func_190775_a(Entity target, Hand hand) {
        if (func_175149_v()) return ActionResultType.PASS;
        ItemStack stack = func_184586_b(hand);
        ItemStack copy = stack.func_77946_l();
        ActionResultType result = target.func_184230_a(this, hand);
        if (result.func_226246_a_()) {
            if (func_184812_l_() && stack == func_184586_b(hand) && stack.func_190916_E() < copy.func_190916_E())
                stack.func_190920_e(copy.func_190916_E());
            return result;
        }
        if (!stack.func_190926_b() && target instanceof LivingEntity) {
            if (func_184812_l_()) stack = copy;
            result = stack.func_77973_b().func_111207_a(stack, this, (LivingEntity) target, hand);
            if (result.func_226246_a_()) {
                if (stack.func_190926_b() && !func_184812_l_()) func_184611_a(hand, ItemStack.field_190927_a);
                return result;
            }
        }
        return ActionResultType.PASS;
    }

    public void func_71059_n(Entity target) {
        ModifiableAttributeInstance damage = func_110148_a(Attributes.field_233823_f_);
        // The held item's damage modifiers are added only for this hit and then removed. Minecraft
        // applies them when the held item changes.
        Collection<AttributeModifier> held = func_184586_b(Hand.MAIN_HAND).func_77973_b().func_111205_h(EquipmentSlotType.MAINHAND).get(Attributes.field_233823_f_);
        held.forEach(damage::func_233769_c_);
        float amount = (float) damage.func_111126_e();
        held.forEach(m -> damage.func_188479_b(m.func_111167_a()));
        target.func_70097_a(DamageSource.func_76365_a(this), amount);
        func_184609_a(Hand.MAIN_HAND);
    }
}
