// Stand-in for Forge's launcher (FML loading one mod, plus the host's handling of a local player's input): builds
// the @Mod class (console log at INFO, as Forge's), registers the @Mod.EventBusSubscriber classes, fires the registry, attribute and setup events,
// loads the configs and tags and starts an in-process server; then runs player commands read from stdin (with a
// client, whose world mirrors the overworld's entities as copies, `tick` also runs the client tick, and `render`
// draws one frame of the copies).
// Args: server (default) | client | data <outDir> [existingResourceDir...] (runs the data generators and exits).
package net.minecraftforge.launcher;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.stream.Stream;
import com.mojang.blaze3d.matrix.MatrixStack;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.client.gui.ScreenManager;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.data.DataGenerator;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.Container;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.tags.TagRegistry;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.lifecycle.GatherDataEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLEnvironment;
import net.minecraftforge.fml.server.ServerLifecycleHooks;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;

public class Launcher {
    private static MinecraftServer server;

    public static void main(String[] args) throws Exception {
        String mode = args.length > 0 ? args[0] : "server";
        org.apache.logging.log4j.core.config.Configurator.setRootLevel(org.apache.logging.log4j.Level.INFO); // Forge's console level
        MinecraftServer server = start(mode.equals("data") ? args : null, mode.equals("client"));
        if (server != null) commands(server, mode.equals("client"), new BufferedReader(new InputStreamReader(System.in)));
    }

    // Loads the mod once per process and starts the server; with data args it runs the generators instead.
    public static synchronized MinecraftServer start(String[] dataArgs, boolean clientMode) throws Exception {
        if (server != null) return server;
        boolean data = dataArgs != null, client = data || clientMode;
        String[] args = dataArgs;
        FMLEnvironment.dist = client ? Dist.CLIENT : Dist.DEDICATED_SERVER;
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        List<Class<?>> classes = scan(loader);
        String modId = "";
        for (Class<?> c : classes) {
            if (!c.isAnnotationPresent(Mod.class)) continue;
            modId = c.getAnnotation(Mod.class).value();
            ModLoadingContext.get().setActiveModId(modId);
            c.getConstructor().newInstance();
        }
        for (Class<?> c : classes) {
            Mod.EventBusSubscriber sub = c.getAnnotation(Mod.EventBusSubscriber.class);
            // The annotation's modid element is ignored, so every subscriber class found by the
            // scan is registered, whereas Forge registers only those belonging to the mod being
            // loaded.
            if (sub != null && Arrays.asList(sub.value()).contains(FMLEnvironment.dist))
                (sub.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(c);
        }
        for (String c : List.of("net.minecraft.block.Blocks", "net.minecraft.item.Items")) Class.forName(c, true, loader); // vanilla entries first
        for (ForgeRegistry<?> r : ForgeRegistries.ALL) modBus.post(new RegistryEvent.Register<>(r));
        if (data) {
            DataGenerator gen = new DataGenerator(Paths.get(args[1]));
            List<Path> existing = Arrays.stream(args, 2, args.length).map(Paths::get).toList();
            // Server and client data are always both generated here, whereas Forge's data run
            // chooses them with its --server, --client and --all arguments.
            modBus.post(new GatherDataEvent(gen, new ExistingFileHelper(existing), true, true));
            gen.func_200392_c();
            return null;
        }
        modBus.post(new EntityAttributeCreationEvent());
        // Configs of every type, server configs included, are loaded once from run/config before
        // setup, whereas Forge loads server configs per world from its serverconfig folder when
        // the server starts.
        for (ModConfig c : ModLoadingContext.get().getConfigs()) c.getSpec().load(Paths.get("run", "config", c.getFileName()));
        modBus.post(new FMLCommonSetupEvent());
        if (client) modBus.post(new FMLClientSetupEvent());
        // Tags are read once from the class loader's resources before any server exists, whereas
        // Forge's come from the data packs when the server starts and again on /reload.
        TagRegistry.loadAll(loader);
        server = new MinecraftServer();
        ServerLifecycleHooks.handleServerAboutToStart(server);

        for (ForgeRegistry<?> r : ForgeRegistries.ALL) {
            String ns = modId;
            List<ResourceLocation> ids = r.getKeys().stream().filter(k -> k.func_110624_b().equals(ns)).toList();
            System.out.println(r.getRegistryName() + ": " + ids.size() + " " + ids);
        }
        ForgeRegistries.ITEMS.getValues().stream().map(Item::func_77640_w).filter(g -> g != null).distinct().forEach(g -> {
            List<ItemStack> items = new ArrayList<>();
            g.func_78018_a(items);
            System.out.println("creative tab " + g.func_242392_c().getString() + ": " + items.size() + " items, icon " + g.func_151244_d().func_77973_b().getRegistryName());
        });
        if (client) {
            Minecraft mc = Minecraft.func_71410_x();
            mc.field_71441_e = new ClientWorld(World.field_234918_g_);
            server.func_241755_D_().client = mc.field_71441_e;
            EntityRendererManager manager = mc.func_175598_ae();
            RenderingRegistry.loadEntityRenderers(manager);
            RenderingRegistry.entityRenderers.keySet().forEach(t -> System.out.println("renderer "
                    + ForgeRegistries.ENTITIES.getKey(t) + ": " + manager.field_78729_o.get(t).getClass().getName()));
            ScreenManager.FACTORIES.keySet().forEach(t -> System.out.println("screen " + ForgeRegistries.CONTAINERS.getKey(t)));
        }
        return server;
    }

    private static List<Class<?>> scan(ClassLoader loader) throws Exception {
        List<Class<?>> classes = new ArrayList<>();
        // Only directory roots of the class path are walked, so classes packed in jars are never
        // found, whereas Forge also loads mods shipped as jar files.
        for (URL url : Collections.list(loader.getResources(""))) {
            if (!url.getProtocol().equals("file")) continue;
            Path root = Paths.get(url.toURI());
            try (Stream<Path> files = Files.walk(root)) {
                for (Path p : files.filter(f -> f.toString().endsWith(".class")).toList()) {
                    String name = root.relativize(p).toString().replace(p.getFileSystem().getSeparator(), ".");
                    if (!name.contains("-")) classes.add(Class.forName(name.substring(0, name.length() - 6), false, loader));
                }
            }
        }
        return classes;
    }

    public static void commands(MinecraftServer server, boolean client, BufferedReader in) throws Exception {
        ServerPlayerEntity player = null;
        for (String line; (line = in.readLine()) != null; ) {
            String[] a = line.trim().split("\\s+");
            try {
                World world = player != null ? player.field_70170_p : server.func_241755_D_();
                switch (a[0]) {
                    case "join" -> {
                        player = new ServerPlayerEntity(server.func_241755_D_(), a[1]);
                        server.func_184103_al().func_72377_c(player);
                        if (client) Minecraft.func_71410_x().field_71439_g = player;
                        System.out.println("joined " + a[1] + " as " + player.func_145782_y());
                    }
                    case "spawn" -> {
                        Entity e = ForgeRegistries.ENTITIES.getValue(new ResourceLocation(a[1])).func_200721_a(world);
                        e.func_70107_b(Double.parseDouble(a[2]), Double.parseDouble(a[3]), Double.parseDouble(a[4]));
                        world.func_217376_c(e);
                        System.out.println("spawned " + e.func_145782_y());
                    }
                    case "give" -> player.func_184611_a(Hand.MAIN_HAND, new ItemStack(
                            ForgeRegistries.ITEMS.getValue(new ResourceLocation(a[1])), a.length > 2 ? Integer.parseInt(a[2]) : 1));
                    case "select" -> player.field_71071_by.field_70461_c = Integer.parseInt(a[1]);
                    case "sneak" -> player.func_226284_e_(a[1].equals("on"));
                    case "creative" -> player.field_71075_bZ.field_75098_d = a[1].equals("on");
                    case "interact" -> {
                        Container before = player.field_71070_bA;
                        System.out.println(player.func_190775_a(world.func_73045_a(Integer.parseInt(a[1])), Hand.MAIN_HAND));
                        if (player.field_71070_bA != before) System.out.println("menu " + ForgeRegistries.CONTAINERS.getKey(player.field_71070_bA.func_216957_a())
                                + (client ? " screen " + Minecraft.func_71410_x().field_71462_r.getClass().getName() : ""));
                    }
                    case "use" -> {
                        if (player.func_184811_cZ().func_185141_a(player.func_184586_b(Hand.MAIN_HAND).func_77973_b())) { System.out.println("PASS (cooldown)"); break; }
                        ActionResult<ItemStack> r = player.func_184586_b(Hand.MAIN_HAND).func_77957_a(world, player, Hand.MAIN_HAND);
                        player.func_184611_a(Hand.MAIN_HAND, r.func_188398_b());
                        System.out.println(r.func_188397_a());
                    }
                    case "tick" -> {
                        for (int i = a.length > 1 ? Integer.parseInt(a[1]) : 1; i > 0; i--) {
                            server.func_71217_p(() -> true);
                            if (client) Minecraft.func_71410_x().func_71407_l();
                        }
                    }
                    case "render" -> {
                        Minecraft mc = Minecraft.func_71410_x();
                        for (Entity e : a.length > 1 ? List.of(mc.field_71441_e.func_73045_a(Integer.parseInt(a[1]))) : mc.field_71441_e.func_217416_b()) {
                            if (mc.func_175598_ae().func_78713_a(e) == null) continue; // vanilla renderers are not rebuilt
                            IRenderTypeBuffer.Impl b = new IRenderTypeBuffer.Impl();
                            mc.func_175598_ae().func_229084_a_(e, 0, 0, 0, e.field_70177_z, 0F, new MatrixStack(), b, 15728880);
                            System.out.println(e.func_145782_y() + " " + ForgeRegistries.ENTITIES.getKey(e.func_200600_R()));
                            b.buffers.forEach((t, v) -> System.out.println("  " + t + " " + t.texture() + " vertices " + v.vertices.size()));
                            b.items.forEach(i -> System.out.println("  item " + i.stack().func_77973_b().getRegistryName() + " at " + i.bone() + " " + i.transform()));
                        }
                        mc.func_147118_V().playing.forEach(s -> System.out.println("sound " + s.func_147650_b() + " volume " + s.func_147653_e()));
                    }
                    case "tooltip" -> player.func_184586_b(Hand.MAIN_HAND).func_82840_a(player, ITooltipFlag.TooltipFlags.NORMAL)
                            .forEach(l -> System.out.println(l.getString()));
                    case "put" -> {
                        net.minecraft.inventory.container.Slot slot = player.field_71070_bA.field_75151_b.get(Integer.parseInt(a[1]));
                        ItemStack held = player.func_184586_b(Hand.MAIN_HAND);
                        if (held.func_190926_b()) { player.func_184611_a(Hand.MAIN_HAND, slot.func_75211_c()); slot.func_75215_d(ItemStack.field_190927_a); }
                        else if (slot.func_75214_a(held) && (!slot.func_75216_d() || held.func_190916_E() <= slot.func_178170_b(held))) {
                            ItemStack old = slot.func_75211_c();
                            slot.func_75215_d(held.func_77979_a(slot.func_178170_b(held)));
                            player.func_184611_a(Hand.MAIN_HAND, held.func_190926_b() ? old : held);
                        }
                        else System.out.println("refused");
                    }
                    case "shift" -> System.out.println(player.field_71070_bA.func_82846_b(player, Integer.parseInt(a[1])).func_190926_b() ? "nothing moved" : "moved");
                    case "menu" -> {
                        Container m = player.field_71070_bA;
                        System.out.println(m == null ? "no menu" : ForgeRegistries.CONTAINERS.getKey(m.func_216957_a()) + " slots " + m.field_75151_b.size() + " valid " + m.func_75145_c(player));
                        for (int i = 0; m != null && i < m.field_75151_b.size(); i++) if (m.func_75139_a(i).func_75216_d())
                            System.out.println("  " + i + " " + m.func_75139_a(i).func_75211_c().func_77973_b().getRegistryName() + " x" + m.func_75139_a(i).func_75211_c().func_190916_E());
                    }
                    case "screen" -> { // screen <mouse x> <mouse y> (427x240 window): one frame; screen close: the screen's close
                        Minecraft mc = Minecraft.func_71410_x();
                        net.minecraft.client.gui.screen.Screen s = mc.field_71462_r;
                        if (a[1].equals("close")) { s.func_231175_as__(); System.out.println("closed"); break; }
                        mc.field_71466_p.drawn.clear(); s.tooltips.clear(); net.minecraft.client.gui.AbstractGui.blits.clear();
                        s.func_230430_a_(new MatrixStack(), Integer.parseInt(a[1]), Integer.parseInt(a[2]), 0F);
                        mc.field_71466_p.drawn.forEach(d -> System.out.println("text " + d.text() + " at " + d.x() + " " + d.y()));
                        net.minecraft.client.gui.AbstractGui.blits.forEach(b -> System.out.println("blit " + b.texture() + " at " + b.x() + " " + b.y()));
                        s.tooltips.forEach(t -> System.out.println("tooltip " + t.lines().stream().map(l -> l.getString()).toList()));
                    }
                    case "stats" -> {
                        LivingEntity l = (LivingEntity) world.func_73045_a(Integer.parseInt(a[1]));
                        System.out.printf("health %.2f/%.2f", l.func_110143_aJ(), l.func_110138_aP());
                        java.util.Map.of("armor", net.minecraft.entity.ai.attributes.Attributes.field_233826_i_, "toughness", net.minecraft.entity.ai.attributes.Attributes.field_233827_j_,
                                "damage", net.minecraft.entity.ai.attributes.Attributes.field_233823_f_, "knockback", net.minecraft.entity.ai.attributes.Attributes.field_233824_g_)
                                .forEach((n, at) -> { if (l.func_110148_a(at) != null) System.out.printf(" %s %.2f", n, l.func_233637_b_(at)); });
                        System.out.println();
                        l.func_70651_bq().forEach(e -> System.out.println("effect " + java.util.Map.of(net.minecraft.potion.Effects.field_76424_c, "speed", net.minecraft.potion.Effects.field_76420_g, "strength",
                                net.minecraft.potion.Effects.field_76426_n, "fire_resistance", net.minecraft.potion.Effects.field_76428_l, "regeneration").get(e.func_188419_a()) + " amplifier " + e.func_76458_c() + " ticks " + e.func_76459_b()));
                    }
                    case "floor" -> { // floor x y z r: a stone square whose top face is at y + 1
                        int x = Integer.parseInt(a[1]), y = Integer.parseInt(a[2]), z = Integer.parseInt(a[3]), r = Integer.parseInt(a[4]);
                        for (int dx = -r; dx <= r; dx++) for (int dz = -r; dz <= r; dz++)
                            world.func_175656_a(new net.minecraft.util.math.BlockPos(x + dx, y, z + dz), net.minecraft.block.Blocks.field_150348_b.func_176223_P());
                    }
                    case "attack" -> player.func_71059_n(world.func_73045_a(Integer.parseInt(a[1]))); // attack <entity id>: a left-click on it
                    case "village" -> ((ServerWorld) world).villagePoints.add(new net.minecraft.util.math.BlockPos( // village x y z: a village's meeting point
                            Integer.parseInt(a[1]), Integer.parseInt(a[2]), Integer.parseInt(a[3])));
                    case "hurt" -> { // hurt <entity id> <amount>: generic damage
                        Entity e = world.func_73045_a(Integer.parseInt(a[1]));
                        System.out.println(e.func_70097_a(net.minecraft.util.DamageSource.field_76377_j, Float.parseFloat(a[2])) + (e.func_70089_S() ? " alive" : " dead"));
                    }
                    case "move" -> { // move <entity id> <x> <y> <z> [yaw pitch]
                        Entity e = world.func_73045_a(Integer.parseInt(a[1]));
                        e.func_70012_b(Double.parseDouble(a[2]), Double.parseDouble(a[3]), Double.parseDouble(a[4]),
                                a.length > 6 ? Float.parseFloat(a[5]) : e.field_70177_z, a.length > 6 ? Float.parseFloat(a[6]) : e.field_70125_A);
                    }
                    case "reload" -> { // reload <entity id>: saved with its type, taken out of the world and loaded back
                        Entity e = world.func_73045_a(Integer.parseInt(a[1]));
                        net.minecraft.nbt.CompoundNBT n = new net.minecraft.nbt.CompoundNBT(), m = new net.minecraft.nbt.CompoundNBT();
                        e.func_70039_c(n);
                        world.func_217467_h(e);
                        Entity l = net.minecraft.entity.EntityType.func_220330_a(n, world).get();
                        world.func_217376_c(l);
                        l.func_70039_c(m);
                        System.out.println("reloaded as " + l.func_145782_y() + (m.equals(n) ? ", same data" : ", data differs: " + n + " -> " + m));
                    }
                    case "entities" -> {
                        for (ServerWorld w : server.func_212370_w()) w.getEntities().forEach(e -> System.out.printf("%d %s %s %.2f %.2f %.2f%s%n",
                                e.func_145782_y(), ForgeRegistries.ENTITIES.getKey(e.func_200600_R()), w.func_234923_W_().func_240901_a_(),
                                e.func_226277_ct_(), e.func_226278_cu_(), e.func_226281_cx_(),
                                e instanceof LivingEntity l ? " " + l.func_110143_aJ() + "/" + l.func_110138_aP() : ""));
                    }
                    case "quit" -> {
                        return;
                    }
                    default -> System.out.println("unknown command: " + line);
                }
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }
    }
}
