// Backend stand-in (see BackendStandIn.kt): the endpoints of shipping and delivery: canSend/canReceive, payees, settlement cards, confirmSettle, pound slips, invoices, plant-entry queue.
package server

internal fun BackendStandIn.settleRoutes() {
}
