/*
 * Chooses between the premium and low-cost travel plans.
 */
package com.meldaza.app.data.models.enums

/**
 * The travel policy type picked on the wizard's first step.
 */
enum class PlanType {
    PREMIUM,
    LOW_COST
}
