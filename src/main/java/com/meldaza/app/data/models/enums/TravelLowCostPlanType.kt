/*
 * These numbers are part of the request, so renumbering changes what the server receives.
 */
package com.meldaza.app.data.models.enums

/**
 * Coverage area of a low-cost travel policy. value is the number sent as "plan" in the low-cost
 * quotation request.
 */
enum class TravelLowCostPlanType(val value: Int) {
    KSA(1),
    TURKEY_EGYPT(2),
    USA_CANADA_JAPAN_AUSTRALIA(3),
    OTHER_COUNTRIES(4)
}
