// Stand-in for Minecraft 1.16.5's net.minecraft.server.management.PlayerList (host class): the players on the
// server; logging in adds the player to the list and to its world. Connections and saving are left out.
package net.minecraft.server.management;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.entity.player.ServerPlayerEntity;

public class PlayerList {
    private final List<ServerPlayerEntity> players = new ArrayList<>();

    public void func_72377_c(ServerPlayerEntity player) {
        this.players.add(player);
        player.field_70170_p.func_217376_c(player);
    }

    public List<ServerPlayerEntity> func_181057_v() {
        return this.players;
    }
}
