// Backend stand-in (see BackendStandIn.kt): the endpoints of waybills, settlement, pound slips, fees, queueing, rating, location reports.
package server

internal fun BackendStandIn.waybillRoutes() {
}
