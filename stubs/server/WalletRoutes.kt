// Backend stand-in (see BackendStandIn.kt): the endpoints of bank cards, payees' merchants, wallet, e-contracts, driver score, complaints.
package server

internal fun BackendStandIn.walletRoutes() {
}
