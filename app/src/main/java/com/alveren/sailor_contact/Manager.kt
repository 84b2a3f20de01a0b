/*
 * Carries a name plus psId and uid, the keys SailorApi queries take.
 */
package com.alveren.sailor_contact

data class Manager(
    val name: String,
    val psId: String,
    val uid: String
)
