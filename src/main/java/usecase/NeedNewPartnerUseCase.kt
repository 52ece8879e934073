package usecase

import app.events.ApiCallback

/** Asks for another partner for the batch; the callback, when given, gets the server's acknowledgement. */
interface NeedNewPartnerUseCase {
    fun execute(batchId: String, driverId: String, callback: ApiCallback?)
}
