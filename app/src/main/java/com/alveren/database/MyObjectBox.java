/*
 * Describes the ObjectBox data model in code and hands it to a store builder. builder passes the
 * serialized model from getModel to BoxStoreBuilder and registers the CollectEmotion_ entity info,
 * so the model bytes and that entity class must agree.
 */
package com.alveren.database;

import io.objectbox.BoxStoreBuilder;
import io.objectbox.ModelBuilder;

public class MyObjectBox {
    public static BoxStoreBuilder builder() {
        BoxStoreBuilder builder = new BoxStoreBuilder(getModel());
        builder.entity(CollectEmotion_.__INSTANCE);
        return builder;
    }

    private static byte[] getModel() {
        ModelBuilder modelBuilder = new ModelBuilder();
        // This marker repeats the entity ID pair given to CollectEmotion in
        // buildEntityCollectEmotion.
        modelBuilder.lastEntityId(1, 5516647279407731017L);
        modelBuilder.lastIndexId(0, 0L);
        modelBuilder.lastRelationId(0, 0L);
        buildEntityCollectEmotion(modelBuilder);
        return modelBuilder.build();
    }

    private static void buildEntityCollectEmotion(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("CollectEmotion");
        // lastPropertyId repeats the ID pair of imagePaths, the highest-numbered of the three
        // properties.
        entityBuilder.id(1, 5516647279407731017L).lastPropertyId(3, 8952951988878234909L);
        entityBuilder.flags(1);
        entityBuilder.property("id", 6).id(1, 6584299578849271208L).flags(3);
        entityBuilder.property("uid", 9).id(2, 6023739452463577507L);
        entityBuilder.property("imagePaths", 9).id(3, 8952951988878234909L).flags(2);
        entityBuilder.entityDone();
    }
}
