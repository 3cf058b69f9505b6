// Stand-in for Minecraft 1.16.5's net.minecraft.entity.player.PlayerAbilities (host class): a player's abilities;
// only the creative-mode flag (no flying, speeds or building rules).
package net.minecraft.entity.player;

public class PlayerAbilities {
    public boolean field_75098_d;
}
