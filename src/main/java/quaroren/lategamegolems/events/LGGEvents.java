/*
 * Handles two Forge events for the golem entities. When an LGGEntity dies on the server with one
 * of four Registration death-process items in its SLOT_DEATH_PROCESS slot, the handler builds an
 * LGGEntityDeactive and copies into it the inventory, name, rotations, teleport data, cooldown,
 * tracking flag, armor values and owner. It then removes the golem and adds the replacement to a
 * world. The two teleporting variants choose that world by the stored dimension id and fall back
 * to a player's world. The knockback handler lowers knockback strength for a few named sources.
 * Both handlers are static, and the class holds no state.
 */
package quaroren.lategamegolems.events;

import quaroren.lategamegolems.LateGameGolems;
import quaroren.lategamegolems.entities.LGGEntity;
import quaroren.lategamegolems.entities.LGGEntityDeactive;
import quaroren.lategamegolems.setup.Registration;

import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.attributes.ModifiableAttributeInstance;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.math.vector.Vector3i;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.world.ForgeChunkManager;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingKnockBackEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.server.ServerLifecycleHooks;

@Mod.EventBusSubscriber(modid = "lategamegolems")
public class LGGEvents {

    @SubscribeEvent
    public static void onEntityDeathEvent(LivingDeathEvent event) {
        // Only LGGEntity deaths are handled, and the event is never cancelled here; other living
        // entities pass through untouched.
        if(event.getEntity() instanceof LGGEntity) {
            LGGEntity lggEntity = (LGGEntity) event.getEntity();

            // This branch covers the two modules that leave the replacement where the golem was.
            // The second condition must hold before the world is cast to ServerWorld on the next
            // line.
            if ((lggEntity.getItem(LGGEntity.SLOT_DEATH_PROCESS).func_77973_b() == Registration.LGG_DEATH_PROCESS_DEACTIVATE.get() || lggEntity.getItem(LGGEntity.SLOT_DEATH_PROCESS).func_77973_b() == Registration.LGG_DEATH_PROCESS_SELF_REPAIR.get()) && !lggEntity.field_70170_p.func_201670_d()) {
                ServerWorld level = (ServerWorld) lggEntity.field_70170_p;
                // The replacement is created in the golem's own world and is fully set up before
                // it is added to that world at the end of the branch.
                LGGEntityDeactive lggEntityDeactive = new LGGEntityDeactive(Registration.LGG_ENTITY_DEACTIVE.get(), level);

                // The loop bound comes from the golem's inventory, so the replacement's inventory
                // needs at least that many slots.
                for(int i = 0; i < lggEntity.inventory.getSlots(); i++) {
                    lggEntityDeactive.inventory.setStackInSlot(i, lggEntity.inventory.getStackInSlot(i));
                }

                if(lggEntity.func_145818_k_()) {
                    lggEntityDeactive.func_200203_b(lggEntity.func_200200_C_());
                }

                // The four rotation fields are copied one to one from the golem. The teleport
                // branch instead fills all four with getBodyRot().
                lggEntityDeactive.field_70126_B = lggEntity.field_70126_B;
                lggEntityDeactive.field_70760_ar = lggEntity.field_70760_ar;
                lggEntityDeactive.field_70761_aq = lggEntity.field_70761_aq;
                lggEntityDeactive.field_70759_as = lggEntity.field_70759_as;

                // The replacement takes each of its three coordinates from the vector returned by
                // func_213303_ch on the golem.
                lggEntityDeactive.func_70107_b(lggEntity.func_213303_ch().field_72450_a, lggEntity.func_213303_ch().field_72448_b , lggEntity.func_213303_ch().field_72449_c);
                // The stored teleport target is kept even in this non-teleport branch, so the
                // replacement still holds the golem's dimension, title, position and teleporter
                // UUID.
                lggEntityDeactive.setCurrentDimensionName(lggEntity.getTeleportDimension(), lggEntity.getTeleportDimensionTitle());
                lggEntityDeactive.setTeleportPos(lggEntity.getTeleportPos());
                lggEntityDeactive.setSelfRepairCooldown(lggEntity.getSelfRepairCooldown());
                lggEntityDeactive.setTrackGolem(lggEntity.getTrackedGolem());
                lggEntityDeactive.setTeleporterUUID(lggEntity.getTeleporterUUID());

                // For the self-repair module, tracking is forced on, which overrides the value
                // copied just above. For the plain deactivate module, the copied value stands.
                if(lggEntity.getItem(LGGEntity.SLOT_DEATH_PROCESS).func_77973_b() == Registration.LGG_DEATH_PROCESS_SELF_REPAIR.get()) {
                    lggEntityDeactive.setTrackGolem(true);
                }

                // Each attribute instance is fetched from the replacement and, when present, is
                // given the golem's value for the same attribute. A null instance is skipped.
                ModifiableAttributeInstance armor = lggEntityDeactive.func_233645_dx_().func_233779_a_(Attributes.field_233826_i_);

                if(armor != null) {
                    armor.func_111128_a(lggEntity.func_233638_c_(Attributes.field_233826_i_));
                }

                ModifiableAttributeInstance armortoughness = lggEntityDeactive.func_233645_dx_().func_233779_a_(Attributes.field_233827_j_);

                if(armortoughness != null) {
                    armortoughness.func_111128_a(lggEntity.func_233638_c_(Attributes.field_233827_j_));
                }

                lggEntityDeactive.setOwnerUUID(lggEntity.getOwnerUUID());

                // Every value has already been read from the golem before func_70106_y runs on it.
                // Only then is the finished replacement added.
                lggEntity.func_70106_y();
                level.func_217376_c(lggEntityDeactive);
            }
            // This branch covers the two teleporting modules and uses the same server-side guard.
            // The variables destinationTarget, changePos and player are filled below and decide
            // where the replacement appears.
            if((lggEntity.getItem(LGGEntity.SLOT_DEATH_PROCESS).func_77973_b() == Registration.LGG_DEATH_PROCESS_DEACTIVATE_TELEPORT.get() || lggEntity.getItem(LGGEntity.SLOT_DEATH_PROCESS).func_77973_b() == Registration.LGG_DEATH_PROCESS_SELF_REPAIR_TELEPORT.get()) && !lggEntity.field_70170_p.func_201670_d()) {
                ServerWorld destinationTarget = null;
                boolean changePos = false;
                ServerPlayerEntity player = null;

                // The loop compares each server world's key location string with the stored
                // dimension string and keeps the last match in iteration order. With no match,
                // destinationTarget stays null.
                for(ServerWorld destination : ServerLifecycleHooks.getCurrentServer().func_212370_w()) {
                    if(destination.func_234923_W_().func_240901_a_().toString().equals(lggEntity.getTeleportDimension())) {
                        destinationTarget = destination;
                    }
                }

                if(destinationTarget != null) {
                    // Both the found and the missing case are logged at warn level.
                    LateGameGolems.LOGGER.warn("Late Game Golem Teleports To:" + lggEntity.getTeleportPos().toString() + " Dimension: " + lggEntity.getTeleportDimension());
                } else {
                    LateGameGolems.LOGGER.warn("Missing teleport dimension destination for teleporting late game golem");
                    LateGameGolems.LOGGER.warn("Teleporting to player");

                    // The fallback is the first player in the server's player list. With no
                    // players online, the golem stays in its own world, where it died.
                    player = ServerLifecycleHooks.getCurrentServer().func_184103_al().func_181057_v().stream().findFirst().orElse(null);

                    // Once changePos is set, the stored teleport position is ignored and the
                    // player-based placement further down is used.
                    changePos = true;

                    // This loop looks for the world whose key matches the chosen player's
                    // dimension key. With no player, the condition is never true.
                    for(ServerWorld destination : ServerLifecycleHooks.getCurrentServer().func_212370_w()) {
                        if(player != null && destination.func_234923_W_().func_240901_a_().toString().equals(player.func_241141_L_().func_240901_a_().toString())) {
                            destinationTarget = destination;
                        }
                    }

                    // If the scan still found nothing, the player's own world from func_71121_q is
                    // used, or the golem's world when there is no player.
                    if(destinationTarget == null) {
                        destinationTarget = player != null ? player.func_71121_q() : (ServerWorld) lggEntity.field_70170_p;
                    }

                }

                // The replacement is created directly in the destination world, which may differ
                // from the world the golem died in.
                LGGEntityDeactive lggEntityDeactive = new LGGEntityDeactive(Registration.LGG_ENTITY_DEACTIVE.get(), destinationTarget);
                for(int i = 0; i < lggEntity.inventory.getSlots(); i++) {
                    lggEntityDeactive.inventory.setStackInSlot(i, lggEntity.inventory.getStackInSlot(i));
                }
                // All four rotation fields take the single getBodyRot() value rather than the
                // golem's separate fields.
                lggEntityDeactive.field_70126_B = lggEntity.getBodyRot();
                lggEntityDeactive.field_70760_ar = lggEntity.getBodyRot();
                lggEntityDeactive.field_70761_aq = lggEntity.getBodyRot();
                lggEntityDeactive.field_70759_as = lggEntity.getBodyRot();

                lggEntityDeactive.setCurrentDimensionName(lggEntity.getTeleportDimension(), lggEntity.getTeleportDimensionTitle());
                lggEntityDeactive.setTeleportPos(lggEntity.getTeleportPos());
                lggEntityDeactive.setTeleporterUUID(lggEntity.getTeleporterUUID());

                // The target vector is built from the three integer components of the stored
                // teleport position. It is only used when changePos is false.
                Vector3d vec = Vector3d.func_237489_a_(new Vector3i(lggEntity.getTeleportPos().func_177958_n(), lggEntity.getTeleportPos().func_177956_o(), lggEntity.getTeleportPos().func_177952_p()));

                // With no stored destination, the golem lands at the player's respawn position if
                // one is set, and otherwise at the player's current position; with no player, where
                // it died.
                if(changePos) {
                    if(player == null) {
                        lggEntityDeactive.func_70107_b(lggEntity.func_226277_ct_(), lggEntity.func_226278_cu_(), lggEntity.func_226281_cx_());
                    } else if(player.func_241140_K_() != null) {
                        // The respawn vector is built from the integer components of
                        // func_241140_K_ the same way the stored teleport target is.
                        Vector3d vec2 = Vector3d.func_237489_a_(new Vector3i(player.func_241140_K_().func_177958_n(), player.func_241140_K_().func_177956_o(), player.func_241140_K_().func_177952_p()));
                        lggEntityDeactive.func_70107_b(vec2.field_72450_a, vec2.field_72448_b, vec2.field_72449_c);
                    } else {
                        lggEntityDeactive.func_70107_b(player.func_213303_ch().field_72450_a, player.func_213303_ch().field_72448_b, player.func_213303_ch().field_72449_c);
                    }
                } else {
                    lggEntityDeactive.func_70107_b(vec.field_72450_a, vec.field_72448_b, vec.field_72449_c);
                }

                lggEntityDeactive.setSelfRepairCooldown(lggEntity.getSelfRepairCooldown());
                lggEntityDeactive.setTrackGolem(lggEntity.getTrackedGolem());

                // As in the other branch, the self-repair teleport module forces tracking on after
                // the copied value has been set.
                if(lggEntity.getItem(LGGEntity.SLOT_DEATH_PROCESS).func_77973_b() == Registration.LGG_DEATH_PROCESS_SELF_REPAIR_TELEPORT.get()) {
                    lggEntityDeactive.setTrackGolem(true);
                }

                // Armor and armor toughness on the replacement are set from the golem's current
                // values for the same attributes.
                lggEntityDeactive.func_110148_a(Attributes.field_233826_i_).func_111128_a(lggEntity.func_233638_c_(Attributes.field_233826_i_));
                lggEntityDeactive.func_110148_a(Attributes.field_233827_j_).func_111128_a(lggEntity.func_233638_c_(Attributes.field_233827_j_));

                lggEntityDeactive.setOwnerUUID(lggEntity.getOwnerUUID());

                if(lggEntity.func_145818_k_()) {
                    lggEntityDeactive.func_200203_b(lggEntity.func_200200_C_());
                }

                // The golem is removed only after all its values have been read, and before the
                // replacement enters the destination world.
                lggEntity.func_70106_y();

                // Force-load the destination chunk only while the golem is added to it
                ForgeChunkManager.forceChunk(destinationTarget, "lategamegolems", lggEntityDeactive, lggEntityDeactive.func_233580_cy_().func_177958_n() >> 4, lggEntityDeactive.func_233580_cy_().func_177952_p() >> 4, true, false);
                // The chunk coordinates are the coordinates from func_233580_cy_ shifted right by
                // 4. For example, x = 35 gives chunk 2 and x = -1 gives chunk -1.
                destinationTarget.func_217376_c(lggEntityDeactive);
                // The release call repeats the same world, mod id, owner entity and chunk
                // coordinates as the forcing call, so it removes the same ticket.
                ForgeChunkManager.forceChunk(destinationTarget, "lategamegolems", lggEntityDeactive, lggEntityDeactive.func_233580_cy_().func_177958_n() >> 4, lggEntityDeactive.func_233580_cy_().func_177952_p() >> 4, false, false);
            }
        }
    }

    /**
     * Knockback is reduced, not removed. The two checks test distinct strings, so at most one of
     * them changes a given event.
     */
    @SubscribeEvent
    public static void onLivingKnockBackEvent(LivingKnockBackEvent event) {
        // The null check must come before func_76355_l is read. A match replaces whatever strength
        // the event carried with 0.01.
        if(event.getEntityLiving().func_189748_bU() != null && event.getEntityLiving().func_189748_bU().func_76355_l().equals("lgg_bullet")) {
            event.setStrength(0.01F);
        }
        // The two flamer names and the two fire names share a strength of 0.05, which is five
        // times the bullet value.
        if(event.getEntityLiving().func_189748_bU() != null && (event.getEntityLiving().func_189748_bU().func_76355_l().equals("lgg_magic_flamer") || event.getEntityLiving().func_189748_bU().func_76355_l().equals("lgg_flamer") || event.getEntityLiving().func_189748_bU().func_76355_l().equals("inFire") || event.getEntityLiving().func_189748_bU().func_76355_l().equals("onFire"))) {
            event.setStrength(0.05F);
        }
    }
}
