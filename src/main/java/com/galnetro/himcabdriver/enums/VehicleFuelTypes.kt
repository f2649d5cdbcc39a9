/*
 * Fuel types a vehicle can use: petrol, diesel, CNG or electric.
 */
package com.galnetro.himcabdriver.enums

enum class VehicleFuelTypes {
    PETROL,
    DIESEL,
    CNG,
    ELECTRIC_VEHICLE
}
