// Stand-in for Minecraft 1.16.5's net.minecraft.command.CommandSource (host class): who runs a command; here
// only the entity it stands for (commands themselves are left out).
package net.minecraft.command;

import javax.annotation.Nullable;
import net.minecraft.entity.Entity;

public class CommandSource {
    @Nullable
    private final Entity entity;

    public CommandSource(@Nullable Entity entity) {
        this.entity = entity;
    }
}
