package quaroren.lategamegolems;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.monster.ZombieEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.world.server.ServerWorld;
import org.junit.jupiter.api.Test;
import quaroren.lategamegolems.entities.LGGEntity;
import quaroren.lategamegolems.setup.Registration;

class GolemFightTest {
    static ServerWorld w() { TestHost.server(); return TestHost.overworld(); }

    static LGGEntity golem(ServerWorld w, double x, double z) {
        LGGEntity g = Registration.LGG_ENTITY.get().func_200721_a(w);
        g.func_70107_b(x, 65, z); w.func_217376_c(g); return g;
    }

    static ZombieEntity mob(ServerWorld w, double x, double z) {
        ZombieEntity m = EntityType.field_200725_aD.func_200721_a(w);
        m.func_70107_b(x, 65, z); w.func_217376_c(m); return m;
    }

    static void tick(int n) { for (int i = 0; i < n; i++) TestHost.server().func_71217_p(() -> true); }

    @Test
    void melee() {
        ServerWorld w = w(); TestHost.floor(w, 3000, 64, 0, 8);
        LGGEntity g = golem(w, 3000.5, 0.5); ZombieEntity m = mob(w, 3003.5, 0.5);
        for (int i = 0; i < 40 && g.func_70638_az() != m; i++) { tick(1); }
        assertSame(m, g.func_70638_az());
        float h = m.func_110143_aJ(); int t = 0;
        while (m.func_110143_aJ() == h && t++ < 100) tick(1);
        System.out.println("hit after " + t + " health " + m.func_110143_aJ() + " golem " + g.func_213303_ch() + " anim " + g.getAttackAnimationTick());
    }
}
