package usecase

import app.events.ApiCallback

/** Reports that the partner has served the batch; the callback, when given, gets the server's acknowledgement. */
interface PartnerHasServedUseCase {
    fun execute(batchId: String, driverId: String, callback: ApiCallback?)
}
