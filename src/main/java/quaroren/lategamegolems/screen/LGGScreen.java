/*
 * Draws the inventory panel for an LGGEntity taken from the LGGContainer: a textured background
 * with overlay sprites for filled equipment slots, stat icons with right-aligned health, armor and
 * damage numbers, effect icons for the two crystal slots, and a preview of the entity itself.
 * func_230430_a_ runs func_230446_a_, then the inherited drawing, then func_230459_a_ for hover
 * text, so tooltips land on top. Every method fetches the entity afresh and skips entity work when
 * it is null. The layout numbers (column 155, row step 13, top offset 18, slot boxes at x 8..24)
 * are repeated in the drawing and hover methods and must change together. Drawing the preview
 * switches off the entity's name display and shoulder-weapon animation, and func_231164_f_
 * switches them back on.
 */
package quaroren.lategamegolems.screen;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;

import java.text.DecimalFormat;

import quaroren.lategamegolems.entities.LGGEntity;
import quaroren.lategamegolems.setup.Registration;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.screen.inventory.ContainerScreen;
import net.minecraft.client.gui.screen.inventory.InventoryScreen;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.util.IReorderingProcessor;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.TranslationTextComponent;

/**
 * Screen bound to LGGContainer; the entity shown is whatever the container's getEntity() returns
 * at each call.
 */
public class LGGScreen extends ContainerScreen<LGGContainer>
{
    /**
     * The panel texture comes from the mod's own namespace. The other six are game textures used
     * for the heart, armor and effect icons.
     */
    private static final ResourceLocation TEXTURE = new ResourceLocation("lategamegolems", "textures/gui/lgg_inventory.png");
    private static final ResourceLocation ICONS_TEXTURE = new ResourceLocation("textures/gui/icons.png");
    private static final ResourceLocation DAMAGE_TEXTURE = new ResourceLocation("textures/mob_effect/strength.png");
    private static final ResourceLocation SPEED_TEXTURE = new ResourceLocation("textures/mob_effect/speed.png");
    private static final ResourceLocation FIRE_RES_TEXTURE = new ResourceLocation("textures/mob_effect/fire_resistance.png");
    private static final ResourceLocation SWIM_SPEED_TEXTURE = new ResourceLocation("textures/mob_effect/conduit_power.png");
    private static final ResourceLocation REGEN_TEXTURE = new ResourceLocation("textures/mob_effect/regeneration.png");

    /**
     * field_147000_g set to 184 is used below as the panel height when centring, and also as the
     * texture row where the 16x16 slot overlay sprites begin, just under the panel image.
     */
    public LGGScreen(LGGContainer container, PlayerInventory inv, ITextComponent title)
    {
        super(container, inv, title);
        this.field_147000_g = 184;
        this.field_238745_s_ = 92;
    }

    @Override
    public void func_230430_a_(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks)
    {
        // func_230446_a_ runs first and func_230459_a_ last, so hover text is drawn over the panel
        // and slots instead of under them.
        this.func_230446_a_(matrixStack);
        super.func_230430_a_(matrixStack, mouseX, mouseY, partialTicks);
        this.func_230459_a_(matrixStack, mouseX, mouseY);
    }

    /**
     * Writes the three stat lines; when the entity is null only the inherited labels from the
     * super call are drawn.
     */
    @Override
    protected void func_230451_b_(MatrixStack pPoseStack, int pMouseX, int pMouseY)
    {
        LGGEntity lggEntity = this.func_212873_a_().getEntity();

        if(lggEntity != null)
        {
            //HP
            float currentHealth = lggEntity.func_110143_aJ() * 0.5F;
            float currentMaxHealth = lggEntity.func_110138_aP() * 0.5F;
            // "#.#" keeps at most one decimal and drops a trailing zero. Health and max health are
            // halved first, so 35 of 40 becomes "17.5/20". Knockback is multiplied by 10, so 0.4
            // shows as "4".
            DecimalFormat pattern = new DecimalFormat("#.#");
            // The number string is used as a translation key; with no matching entry,
            // TranslationTextComponent displays the key text itself.
            TranslationTextComponent healthNumber = new TranslationTextComponent(pattern.format(currentHealth) + "/" + pattern.format(currentMaxHealth));

            //Armor
            TranslationTextComponent armorNumber = new TranslationTextComponent(pattern.format(lggEntity.func_233637_b_(Attributes.field_233826_i_)) + "/" + pattern.format(lggEntity.func_233637_b_(Attributes.field_233827_j_)));

            //Damage
            TranslationTextComponent attackNumber = new TranslationTextComponent(pattern.format(lggEntity.getEntityDamage()) + "/" + pattern.format(lggEntity.getEntityAttackKnockBack() * 10.0F));

            // All three lines end at x=154, just left of the icon column at 155. Their y values
            // 32, 46 and 59 roughly follow the icon rows spaced 13 apart.
            this.drawStringRightToLeft(pPoseStack, this.field_230712_o_, healthNumber, 154, 32, 15744090);
            this.drawStringRightToLeft(pPoseStack, this.field_230712_o_, armorNumber, 154, 46, 6612720);
            this.drawStringRightToLeft(pPoseStack, this.field_230712_o_, attackNumber, 154, 59, 15761930);
        }

        // Called after the stats so the inherited labels are also drawn.
        super.func_230451_b_(pPoseStack, pMouseX, pMouseY);
    }

    @Override
    protected void func_230459_a_(MatrixStack pPoseStack, int pX, int pY)
    {
        // Top-left corner of the centred panel: (outer size − panel size) / 2, for example (400 −
        // 176) / 2 = 112.
        int relX = (this.field_230708_k_ - this.field_146999_f) / 2;
        int relY = (this.field_230709_l_ - this.field_147000_g) / 2;
        int yOffset = 18;
        int imgYPos = 13;

        LGGEntity lggEntity = this.func_212873_a_().getEntity();

        // The stat hover zones use strict comparisons. With relY=0, HP covers y 32..43, armor
        // 45..56 and damage 58..69. The shared edges at 44 and 57 belong to no zone, and x must
        // lie in 156..163. These rows match the icons drawn at relY+31, +44 and +57.
        if(pX > relX + 155 && pX < relX + 155 + 9 && (pY > relY + yOffset + imgYPos) && (pY < relY + yOffset + imgYPos + imgYPos))
        {
            TranslationTextComponent text = new TranslationTextComponent("HP/MAX HP");
            this.func_238652_a_(pPoseStack, text, pX, pY);
        }

        if(pX > relX + 155 && pX < relX + 155 + 9 && (pY > relY + yOffset + imgYPos + imgYPos) && pY < (relY + yOffset + imgYPos + imgYPos + imgYPos))
        {
            TranslationTextComponent text = new TranslationTextComponent("ARMOR/ARMOR TOUGHNESS");
            this.func_238652_a_(pPoseStack, text, pX, pY);
        }

        if(pX > relX + 155 && pX < relX + 155 + 9 && (pY > relY + yOffset + imgYPos + imgYPos + imgYPos) && pY < (relY + yOffset + imgYPos + imgYPos + imgYPos + imgYPos))
        {
            TranslationTextComponent text = new TranslationTextComponent("DAMAGE/KNOCKBACK");
            this.func_238652_a_(pPoseStack, text, pX, pY);
        }

        // The stat tooltips above work without an entity. The slot tooltips below read items and
        // owner, so they need one.
        if(lggEntity != null)
        {
            // Inclusive 16x16 box at (8,18), the same spot where the death-process overlay is
            // drawn in func_230450_a_.
            if(pX >= relX + 8 && pX <= relX + 24 && pY >= relY + 18 && pY <= relY + 34)
            {
                // Drawn 18 pixels above the pointer. The position is formatted with "#.#", so
                // integer block coordinates show without decimals, e.g. "X:120 Y:64 Z:-35".
                if(lggEntity.getItem(LGGEntity.SLOT_DEATH_PROCESS).func_77973_b() == Registration.LGG_DEATH_PROCESS_DEACTIVATE_TELEPORT.get())
                {
                    DecimalFormat format = new DecimalFormat("#.#");
                    TranslationTextComponent teleportPos = new TranslationTextComponent(lggEntity.getTeleportDimensionTitle() + ": X:" + format.format(lggEntity.getTeleportPos().func_177958_n()) + " Y:" + format.format(lggEntity.getTeleportPos().func_177956_o()) + " Z:" + format.format(lggEntity.getTeleportPos().func_177952_p()));
                    this.func_238652_a_(pPoseStack, teleportPos.func_240699_a_(TextFormatting.LIGHT_PURPLE), pX, pY - 18);
                }

                // This item shows two stacked lines: the teleport position 36 pixels above the
                // pointer and the cooldown 18 pixels above it, so they do not overlap.
                if(lggEntity.getItem(LGGEntity.SLOT_DEATH_PROCESS).func_77973_b() == Registration.LGG_DEATH_PROCESS_SELF_REPAIR_TELEPORT.get())
                {
                    DecimalFormat format = new DecimalFormat("#.#");
                    TranslationTextComponent teleportPos = new TranslationTextComponent(lggEntity.getTeleportDimensionTitle() + ": X:" + format.format(lggEntity.getTeleportPos().func_177958_n()) + " Y:" + format.format(lggEntity.getTeleportPos().func_177956_o()) + " Z:" + format.format(lggEntity.getTeleportPos().func_177952_p()));
                    this.func_238652_a_(pPoseStack, teleportPos.func_240699_a_(TextFormatting.LIGHT_PURPLE), pX, pY - 36);

                    // getSelfRepairCooldown() is in ticks; multiplying by 0.05 (20 ticks per
                    // second) makes seconds. For example, 1500 ticks gives 75.0 seconds, shown as
                    // "Cooldown: 1:15".
                    float cooldownSeconds = lggEntity.getSelfRepairCooldown() * 0.05F;
                    int minutes = 0;

                    if(cooldownSeconds != 0.0F)
                    {
                        minutes = (int)(cooldownSeconds / 60.0F);
                    }

                    // The remainder gives the seconds part, truncated. 75.0 % 60 is 15, and "%02d"
                    // pads single digits, so 65 seconds shows "1:05".
                    int seconds = (int)(cooldownSeconds % 60.0F);
                    TranslationTextComponent time = new TranslationTextComponent("Cooldown: " + minutes + ":" + String.format("%02d" ,seconds));

                    // An exact zero replaces the "0:00" text. Any nonzero cooldown, even under one
                    // second, still shows the "Cooldown:" form.
                    if(cooldownSeconds == 0.0F)
                    {
                        time = new TranslationTextComponent("Not on Cooldown");
                    }

                    this.func_238652_a_(pPoseStack, time.func_240699_a_(TextFormatting.YELLOW), pX, pY - 18);
                }

                // Same cooldown text as above, but with no teleport line, so it sits 18 pixels
                // above the pointer.
                if(lggEntity.getItem(LGGEntity.SLOT_DEATH_PROCESS).func_77973_b() == Registration.LGG_DEATH_PROCESS_SELF_REPAIR.get())
                {
                    float cooldownSeconds = lggEntity.getSelfRepairCooldown() * 0.05F;
                    int minutes = 0;

                    if(cooldownSeconds != 0.0F)
                    {
                        minutes = (int)(cooldownSeconds / 60.0F);
                    }

                    int seconds = (int)(cooldownSeconds % 60.0F);
                    TranslationTextComponent time = new TranslationTextComponent("Cooldown: " + minutes + ":" + String.format("%02d" ,seconds));

                    if(cooldownSeconds == 0.0F)
                    {
                        time = new TranslationTextComponent("Not on Cooldown");
                    }

                    this.func_238652_a_(pPoseStack, time.func_240699_a_(TextFormatting.YELLOW), pX, pY - 18);
                }
            }

            // Second slot box, y 36..52. The owner is checked for null first so that the
            // getOwner() calls inside cannot fail. The text appears only when the AI chip slot
            // holds the follower chip.
            if(pX >= relX + 8 && pX <= relX + 24 && pY >= relY + 36 && pY <= relY + 52 && lggEntity.getOwner() != null)
            {
                if(lggEntity.getItem(LGGEntity.SLOT_AI_CHIP).func_77973_b() == Registration.LGG_AI_CHIP_FOLLOWER.get())
                {
                    // Shows the owner's func_145748_c_() as a plain string after the "Current
                    // Owner: " prefix.
                    TranslationTextComponent owner = new TranslationTextComponent("Current Owner: " + lggEntity.getOwner().func_145748_c_().getString());
                    this.func_238652_a_(pPoseStack, owner.func_240699_a_(TextFormatting.DARK_GREEN), pX, pY - 18);
                }
            }
        }

        // Runs after the custom tooltips, so the inherited hover handling still happens.
        super.func_230459_a_(pPoseStack, pX, pY);
    }

    /**
     * Right-aligns by starting at pX minus the text width: 30 pixels of text at pX=154 start at
     * 124. The text is then drawn a second time with a different font call half a pixel further
     * left, in the same colour.
     */
    private void drawStringRightToLeft(MatrixStack pPoseStack, FontRenderer pFont, ITextComponent pText, int pX, int pY, int pColor)
    {
        IReorderingProcessor ireorderingprocessor = pText.func_241878_f();
        pFont.func_238422_b_(pPoseStack, ireorderingprocessor, pX - pFont.func_243245_a(ireorderingprocessor), pY, pColor);
        pFont.func_238407_a_(pPoseStack, ireorderingprocessor, pX - pFont.func_243245_a(ireorderingprocessor) - 0.5F, pY, pColor);
    }

    protected void func_230450_a_(MatrixStack matrixStack, float partialTicks, int mouseX, int mouseY)
    {
        // Resets the colour tint to opaque white so an earlier tint does not colour the panel.
        RenderSystem.color4f(1.0F, 1.0F, 1.0F, 1.0F);
        this.field_230706_i_.func_110434_K().func_110577_a(TEXTURE);

        int relX = (this.field_230708_k_ - this.field_146999_f) / 2;
        int relY = (this.field_230709_l_ - this.field_147000_g) / 2;
        int yOffset = 18;
        int imgYPos = 13;
        int imgXPos = 155;
        int size = 12;
        int sizeIcons = 14;
        // Copies the full panel from the top-left of the bound texture. The overlays below use v =
        // field_147000_g, the area under the panel image.
        this.func_238474_b_(matrixStack, relX, relY, 0, 0, this.field_146999_f, this.field_147000_g);

        LGGEntity lggEntity = this.func_212873_a_().getEntity();

        if(lggEntity != null)
        {
            //Death process
            if(lggEntity.hasDeathProcess())
            {
                // Overlay sprite at u=16 on the first slot box. The special-weapon rows use +36
                // and +54, i.e. the third and fourth rows at 18-pixel spacing.
                this.func_238474_b_(matrixStack, relX + 8, relY + 18, 16, this.field_147000_g, 16, 16);
            }
    
            //Special Weapon
            if(lggEntity.hasSpecialWeapon())
            {
                this.func_238474_b_(matrixStack, relX + 8, relY + 18 + 36, 16, this.field_147000_g, 16, 16);
            }
    
            //Special Weapon 2
            if(lggEntity.hasSpecialWeapon2())
            {
                this.func_238474_b_(matrixStack, relX + 8, relY + 18 + 54, 16, this.field_147000_g, 16, 16);
            }
    
            //Heavy Special Weapon
            if(lggEntity.hasHeavySpecialWeapon() == 1)
            {
                // hasHeavySpecialWeapon() returns an int: 1 picks the +36 row and 2 picks the +54
                // row. Both use the u=0 sprite, and other values draw nothing.
                this.func_238474_b_(matrixStack, relX + 8, relY + 18 + 36, 0, this.field_147000_g, 16, 16);
            }
    
            if(lggEntity.hasHeavySpecialWeapon() == 2)
            {
                this.func_238474_b_(matrixStack, relX + 8, relY + 18 + 54, 0, this.field_147000_g, 16, 16);
            }
    
            //Weapon
            if(lggEntity.hasWeapon())
            {
                // The weapon overlay sits in a different column, x 80, on the fourth row.
                this.func_238474_b_(matrixStack, relX + 80, relY + 18 + 54, 16, this.field_147000_g, 16, 16);
            }
    
            //HP
            this.field_230706_i_.func_110434_K().func_110577_a(ICONS_TEXTURE);
            // Two 9x9 cells from the 256x256 icon sheet are scaled to 12x12 at the same spot. The
            // second one, at u=52, is drawn over the first, at u=16.
            func_238466_a_(matrixStack, relX + imgXPos, relY + imgYPos + yOffset, size, size, 16, 0, 9, 9, 256, 256);
    
            this.field_230706_i_.func_110434_K().func_110577_a(ICONS_TEXTURE);
            func_238466_a_(matrixStack, relX + imgXPos, relY + imgYPos + yOffset, size, size, 52, 0, 9, 9, 256, 256);
    
            //Armor
            this.field_230706_i_.func_110434_K().func_110577_a(ICONS_TEXTURE);
            // One row step (13 pixels) below the heart, matching the armor hover zone.
            func_238466_a_(matrixStack, relX + imgXPos, relY + imgYPos + imgYPos + yOffset, size, size, 43, 9, 9, 9, 256, 256);
    
            //Damage
            this.field_230706_i_.func_110434_K().func_110577_a(DAMAGE_TEXTURE);
            // The whole 18x18 effect image is scaled down to 12x12 in the third row.
            func_238466_a_(matrixStack, relX + imgXPos, relY + imgYPos + imgYPos + imgYPos + yOffset, size, size, 0, 0, 18, 18, 18, 18);

            // Starts at -1 so the first icon drawn gets index 0 at relX+154. Each further icon
            // moves 14 pixels left, so a second icon lands at 140. Speed icons use 153, one pixel
            // further left.
            int iconNumb = -1;
            if(lggEntity.getItem(LGGEntity.SLOT_CRYSTAL).func_77973_b() == Registration.LGG_GEM_REGEN.get())
            {
                iconNumb++;
                this.field_230706_i_.func_110434_K().func_110577_a(REGEN_TEXTURE);
                func_238466_a_(matrixStack, relX + 154 + (iconNumb * -14), relY + 14, sizeIcons, sizeIcons, 0, 0, 18, 18, 18, 18);
            }

            // Regen, speed and strength are tested per slot, so the same gem in both slots draws
            // two icons. Swim speed and fire resistance use an OR and draw at most one icon each.
            if(lggEntity.getItem(LGGEntity.SLOT_CRYSTAL_2).func_77973_b() == Registration.LGG_GEM_REGEN.get())
            {
                iconNumb++;
                this.field_230706_i_.func_110434_K().func_110577_a(REGEN_TEXTURE);
                func_238466_a_(matrixStack, relX + 154 + (iconNumb * -14), relY + 14, sizeIcons, sizeIcons, 0, 0, 18, 18, 18, 18);
            }

            if(lggEntity.getItem(LGGEntity.SLOT_CRYSTAL).func_77973_b() == Registration.LGG_GEM_SPEED.get())
            {
                iconNumb++;
                this.field_230706_i_.func_110434_K().func_110577_a(SPEED_TEXTURE);
                func_238466_a_(matrixStack, relX + 153 + (iconNumb * -14), relY + 14, sizeIcons, sizeIcons, 0, 0, 18, 18, 18, 18);
            }

            if(lggEntity.getItem(LGGEntity.SLOT_CRYSTAL_2).func_77973_b() == Registration.LGG_GEM_SPEED.get())
            {
                iconNumb++;
                this.field_230706_i_.func_110434_K().func_110577_a(SPEED_TEXTURE);
                func_238466_a_(matrixStack, relX + 153 + (iconNumb * -14), relY + 14, sizeIcons, sizeIcons, 0, 0, 18, 18, 18, 18);
            }

            if(lggEntity.getItem(LGGEntity.SLOT_CRYSTAL).func_77973_b() == Registration.LGG_GEM_SWIM_SPEED.get() || lggEntity.getItem(LGGEntity.SLOT_CRYSTAL_2).func_77973_b() == Registration.LGG_GEM_SWIM_SPEED.get())
            {
                iconNumb++;
                this.field_230706_i_.func_110434_K().func_110577_a(SWIM_SPEED_TEXTURE);
                func_238466_a_(matrixStack, relX + 154 + (iconNumb * -14), relY + 14, sizeIcons, sizeIcons, 0, 0, 18, 18, 18, 18);
            }

            if(lggEntity.getItem(LGGEntity.SLOT_CRYSTAL).func_77973_b() == Registration.LGG_GEM_FIRE_RESISTANCE.get() || lggEntity.getItem(LGGEntity.SLOT_CRYSTAL_2).func_77973_b() == Registration.LGG_GEM_FIRE_RESISTANCE.get())
            {
                iconNumb++;
                this.field_230706_i_.func_110434_K().func_110577_a(FIRE_RES_TEXTURE);
                func_238466_a_(matrixStack, relX + 154 + (iconNumb * -14), relY + 14, sizeIcons, sizeIcons, 0, 0, 18, 18, 18, 18);
            }

            if(lggEntity.getItem(LGGEntity.SLOT_CRYSTAL).func_77973_b() == Registration.LGG_GEM_STRENGTH.get())
            {
                iconNumb++;
                this.field_230706_i_.func_110434_K().func_110577_a(DAMAGE_TEXTURE);
                func_238466_a_(matrixStack, relX + 154 + (iconNumb * -14), relY + 14, sizeIcons, sizeIcons, 0, 0, 18, 18, 18, 18);
            }

            if(lggEntity.getItem(LGGEntity.SLOT_CRYSTAL_2).func_77973_b() == Registration.LGG_GEM_STRENGTH.get())
            {
                iconNumb++;
                this.field_230706_i_.func_110434_K().func_110577_a(DAMAGE_TEXTURE);
                func_238466_a_(matrixStack, relX + 154 + (iconNumb * -14), relY + 14, sizeIcons, sizeIcons, 0, 0, 18, 18, 18, 18);
            }

            //Hide name and shoulder weapon animation for the preview
            lggEntity.setDisplayName(false);
            // Both flags are cleared on every background pass before the preview is drawn. They
            // stay off while the screen is open until func_231164_f_ sets them back.
            lggEntity.setAnimateShoulderWeapon(false);

            //Render LGG
            InventoryScreen.func_228187_a_(this.field_147003_i + 52, this.field_147009_r + 78, 19, this.field_147003_i + 52 - mouseX, this.field_147009_r + 85 - 30 - mouseY, lggEntity);
        }
    }

    @Override
    public void func_231164_f_()
    {
        // Restores the two flags cleared by the preview; without this the entity would keep its
        // name hidden and its shoulder weapon still after the screen closes.
        LGGEntity lggEntity = this.func_212873_a_().getEntity();

        if(lggEntity != null)
        {
            //Show name and shoulder weapon animation again
            lggEntity.setDisplayName(true);
            lggEntity.setAnimateShoulderWeapon(true);
        }

        // The inherited handling runs after the flags are restored.
        super.func_231164_f_();
    }
}
