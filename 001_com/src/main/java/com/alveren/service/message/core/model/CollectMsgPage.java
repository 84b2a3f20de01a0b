package com.alveren.service.message.core.model;

/**
 * A page of gm-cmuop-api/collection/search results. No caller reads its fields yet.
 */
public class CollectMsgPage {
}
