/*
 * Role names, where the driver role is the only value defined.
 */
package com.galnetro.himcabdriver.enums

@Suppress("EnumEntryName")
enum class Roles {
    ROLE_DRIVER,
}
