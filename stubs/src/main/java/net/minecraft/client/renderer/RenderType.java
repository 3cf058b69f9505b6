// Stand-in for Minecraft 1.16.5's net.minecraft.client.renderer.RenderType (host class): a named render
// type with the texture its state binds, built from a composite State; the entity factories the mod calls.
// Vertex format, draw mode, buffer size and sorting are accepted and not used (nothing is drawn).
package net.minecraft.client.renderer;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;
import net.minecraft.client.renderer.vertex.VertexFormat;
import net.minecraft.util.ResourceLocation;

public class RenderType extends RenderState {
    private ResourceLocation texture;

    public RenderType(String name, VertexFormat format, int drawMode, int bufferSize, boolean useDelegate,
            boolean needsSorting, Runnable setup, Runnable clear) {
        super(name, setup, clear);
    }

    public ResourceLocation texture() {
        return texture;
    }

    public static RenderType func_228633_a_(String name, VertexFormat format, int drawMode, int bufferSize,
            boolean useDelegate, boolean needsSorting, State state) {
        // Setup and clear run the states in the order the builder first set their slots, whereas
        // Minecraft runs them in a fixed slot order.
        RenderType type = new RenderType(name, format, drawMode, bufferSize, useDelegate, needsSorting,
                () -> state.states.values().forEach(RenderState::func_228547_a_),
                () -> state.states.values().forEach(RenderState::func_228549_b_));
        type.texture = state.states.get("texture") instanceof TextureState t ? t.texture : null;
        return type;
    }

    private static RenderType entity(String name, ResourceLocation texture, TransparencyState transparency) {
        // Each type built here gets the same texture, transparency, lightmap and overlay slots,
        // while Minecraft's entity types each set their own mix of states, such as alpha, culling,
        // write mask or fog.
        return func_228633_a_(name, DefaultVertexFormats.field_227849_i_, 7, 256, true, transparency != field_228510_b_,
                State.func_228694_a_().func_228724_a_(new TextureState(texture, false, false)).func_228726_a_(transparency)
                        .func_228719_a_(field_228528_t_).func_228722_a_(field_228530_v_).func_228728_a_(true));
    }

    public static RenderType func_228640_c_(ResourceLocation texture) {
        return entity("entity_cutout_no_cull", texture, field_228510_b_);
    }

    public static RenderType func_239263_a_(ResourceLocation texture) {
        return entity("armor_cutout_no_cull", texture, field_228510_b_);
    }

    public static RenderType func_228652_i_(ResourceLocation texture) {
        return entity("eyes", texture, field_228511_c_);
    }

    public static RenderType func_239272_l_(ResourceLocation texture) {
        return entity("entity_translucent_cull", texture, field_228515_g_);
    }

    public static final class State {
        final Map<String, RenderState> states;

        private State(Map<String, RenderState> states) {
            this.states = states;
        }

        public static Builder func_228694_a_() {
            return new Builder();
        }

        public static class Builder {
            private final Map<String, RenderState> states = new LinkedHashMap<>();

            private Builder set(String slot, RenderState state) {
                states.put(slot, state);
                return this;
            }

            public Builder func_228724_a_(TextureState state) {
                return set("texture", state);
            }

            public Builder func_228726_a_(TransparencyState state) {
                return set("transparency", state);
            }

            public Builder func_228713_a_(RenderState alpha) {
                return set("alpha", alpha);
            }

            public Builder func_228723_a_(RenderState shadeModel) {
                return set("shade_model", shadeModel);
            }

            public Builder func_228714_a_(RenderState cull) {
                return set("cull", cull);
            }

            public Builder func_228719_a_(RenderState lightmap) {
                return set("lightmap", lightmap);
            }

            public Builder func_228722_a_(RenderState overlay) {
                return set("overlay", overlay);
            }

            public Builder func_228727_a_(RenderState writeMask) {
                return set("write_mask", writeMask);
            }

            /**
             * The outline flag is ignored here, while in Minecraft it decides whether the type
             * affects the entity outline.
             */
            public State func_228728_a_(boolean outline) {
                return new State(new LinkedHashMap<>(states));
            }
        }
    }
}
