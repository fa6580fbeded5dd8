/*
 * Builds the mesh that the zombie wolf renderer bakes, using the same four part names as the
 * constructor reads back. createBodyLayer gives the geometry and a 64 by 32 texture layout, and
 * LAYER_LOCATION is the key that the definition and the renderer have to share.
 */
package net.mcreator.zombieapocalypsealphaversion.client.model;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

public class ModelWolf<T extends Entity> extends EntityModel<T> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("zombie_apocalypse_alpha_version", "model_wolf"), "main");
	public final ModelPart head;
	public final ModelPart body;
	public final ModelPart tail;
	public final ModelPart legs;

	public ModelWolf(ModelPart root) {
		this.head = root.getChild("head");
		this.body = root.getChild("body");
		this.tail = root.getChild("tail");
		this.legs = root.getChild("legs");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.getRoot();
		// The head box covers z -4 to 0 around pivot z -7, so -11 to -7 in model space, and the
		// snout adds -14 to -11 in front of it. The snout's texture begins at row 10, right after
		// the head's depth 4 plus height 6.
		partdefinition.addOrReplaceChild("head", CubeListBuilder.create().texOffs(0, 0).addBox(-3.0F, -3.0F, -4.0F, 6.0F, 6.0F, 4.0F).texOffs(0, 10).addBox(-1.5F, 0.0F, -7.0F, 3.0F, 3.0F, 3.0F), PartPose.offset(0.0F, 13.5F, -7.0F));
		// At texture offset (18, 0), a 6 by 6 by 14 box takes 2 × (14 + 6) = 40 columns, ending at
		// column 58, inside the 64-wide texture.
		partdefinition.addOrReplaceChild("body", CubeListBuilder.create().texOffs(18, 0).addBox(-3.0F, -3.0F, -7.0F, 6.0F, 6.0F, 14.0F), PartPose.offset(0.0F, 14.0F, 1.0F));
		partdefinition.addOrReplaceChild("tail", CubeListBuilder.create().texOffs(9, 18).addBox(-1.0F, 0.0F, -1.0F, 2.0F, 8.0F, 2.0F), PartPose.offset(0.0F, 12.0F, 8.0F));
		// Leg pivot y 16 plus height 8 brings the feet to y 24, the same level as the fox legs,
		// although these legs are longer.
		partdefinition.addOrReplaceChild("legs", CubeListBuilder.create().texOffs(0, 18).addBox(-2.5F, 0.0F, 6.0F, 2.0F, 8.0F, 2.0F).addBox(0.5F, 0.0F, 6.0F, 2.0F, 8.0F, 2.0F).addBox(-2.5F, 0.0F, -5.0F, 2.0F, 8.0F, 2.0F).addBox(0.5F, 0.0F, -5.0F, 2.0F, 8.0F, 2.0F), PartPose.offset(0.0F, 16.0F, 0.0F));
		return LayerDefinition.create(meshdefinition, 64, 32);
	}
}
