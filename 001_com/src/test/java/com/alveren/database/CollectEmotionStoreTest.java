package com.alveren.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import io.objectbox.Box;
import io.objectbox.BoxStore;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/** The CollectEmotion model stores a user's collected image paths and reads them back (native ObjectBox, x86-64). */
@RunWith(RobolectricTestRunner.class)
public class CollectEmotionStoreTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void collectedPathsRoundTripThroughTheStore() throws Exception {
        BoxStore store = MyObjectBox.builder().directory(folder.newFolder("collect_emotion")).build();
        try {
            Box<CollectEmotion> box = store.boxFor(CollectEmotion.class);
            CollectEmotion emotion = new CollectEmotion();
            emotion.uid = "u1";
            emotion.imagePaths = Arrays.asList("/img/a.gif", "/img/b.png");
            long id = box.put(emotion);
            assertEquals(id, (long) emotion.id);

            CollectEmotion read = box.query(CollectEmotion_.uid.equal("u1")).build().findFirst();
            assertNotNull(read);
            assertEquals(Arrays.asList("/img/a.gif", "/img/b.png"), read.imagePaths);
        } finally {
            store.close();
        }
    }
}
