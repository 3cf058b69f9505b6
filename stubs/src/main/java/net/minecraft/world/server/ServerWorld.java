// Stand-in for Minecraft 1.16.5's net.minecraft.world.server.ServerWorld (host class): a server-side World of
// a MinecraftServer. Villages are a set of village points (villagePoints); a section's distance to a village
// is the section distance to the nearest point, capped at 6. With a local client, its world mirrors this one:
// each entity added gets a copy there, the copies follow their entities after each tick and get the entity events
// broadcast here (following their entities first), and a copy goes with its entity (handed over directly, in place of the host's packets).
// Saving and chunk loading are left out.
package net.minecraft.world.server;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;
import java.util.function.BooleanSupplier;
import java.util.stream.Stream;
import javax.annotation.Nullable;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.particles.IParticleData;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.SectionPos;
import net.minecraft.world.World;

public class ServerWorld extends World {
    public final Set<BlockPos> villagePoints = new HashSet<>();
    @Nullable
    public ClientWorld client;

    public ServerWorld(RegistryKey<World> dimension) {
        super(dimension, false);
    }

    @Override
    public boolean func_217376_c(Entity entity) {
        boolean added = super.func_217376_c(entity);
        if (added && client != null && this.entities.get(entity.func_145782_y()) == entity) client.copy(entity);
        return added;
    }

    @Override
    public void func_217467_h(Entity entity) {
        super.func_217467_h(entity);
        Entity copy = copyOf(entity);
        if (copy != null) client.func_217467_h(copy);
    }

    @Override
    public void func_72960_a(Entity entity, byte id) {
        super.func_72960_a(entity, id);
        Entity copy = copyOf(entity);
        if (copy != null) {
            copy.follow(entity); // up to date first, so that it takes the event with what its entity holds now
            copy.func_70103_a(id);
        }
    }

    @Override
    public void func_72835_b(BooleanSupplier hasTimeLeft) {
        super.func_72835_b(hasTimeLeft);
        this.getEntities().forEach(e -> {
            Entity copy = copyOf(e);
            if (copy != null) copy.follow(e);
        });
    }

    @Nullable
    private Entity copyOf(Entity entity) {
        return client == null ? null : client.func_73045_a(entity.func_145782_y());
    }

    public Stream<Entity> getEntities() {
        return this.entities.values().stream().filter(e -> !e.field_70128_L);
    }

    @Nullable
    public Entity func_217461_a(UUID uuid) {
        return this.getEntities().filter(e -> e.func_110124_au().equals(uuid)).findFirst().orElse(null);
    }

    public <T extends IParticleData> int func_195598_a(T type, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        this.particles.add(new Particle(type, x, y, z, dx, dy, dz, count, speed));
        // This counts every live server player, wherever it is; Minecraft counts only the players
        // near enough to be sent the particles.
        return (int) this.getEntities().filter(e -> e instanceof ServerPlayerEntity).count();
    }

    public int func_217486_a(SectionPos section) {
        int best = 6;
        for (BlockPos p : this.villagePoints) {
            SectionPos s = SectionPos.func_218167_a(p);
            best = Math.min(best, Math.max(Math.abs(s.func_177958_n() - section.func_177958_n()),
                    Math.max(Math.abs(s.func_177956_o() - section.func_177956_o()), Math.abs(s.func_177952_p() - section.func_177952_p()))));
        }
        return best;
    }

    public boolean func_217483_b_(BlockPos pos) {
        return this.func_217486_a(SectionPos.func_218167_a(pos)) <= 1;
    }
}
