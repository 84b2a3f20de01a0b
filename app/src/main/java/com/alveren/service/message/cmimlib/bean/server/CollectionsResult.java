package com.alveren.service.message.cmimlib.bean.server;

/**
 * Reply of v1/emoji/collections (collected stickers). No caller reads its fields yet.
 */
public class CollectionsResult {
}
