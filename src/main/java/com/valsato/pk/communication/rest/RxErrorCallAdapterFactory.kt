/*
 * Plugs into Retrofit as a call adapter factory that delegates to the RxJava2 adapter and then
 * rewrites the errors of the stream it returns. For each service method, get asks the RxJava2
 * factory for an adapter and wraps it, and adapt builds the reactive type and attaches an error
 * handler. That handler turns an HTTP error whose JSON body parses as CommonError into a
 * CommonThrowable carrying both, and passes every other error through unchanged. Instances come
 * only from the companion methods, since the constructor is private.
 */
package com.valsato.pk.communication.rest

import com.valsato.pk.models.response.common.CommonError
import com.valsato.pk.models.response.common.CommonThrowable
import com.google.gson.Gson
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.MaybeSource
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.functions.Function
import java.lang.reflect.Type
import org.reactivestreams.Publisher
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

/**
 * Custom rx adapter error parser
 */
class RxErrorCallAdapterFactory private constructor(scheduler: Scheduler?) : CallAdapter.Factory() {

    /**
     * A null scheduler selects the stock RxJava2 factory; otherwise the scheduler is handed to it,
     * so the streams it creates subscribe on that scheduler by default.
     */
    private val rxFactory: RxJava2CallAdapterFactory = if (scheduler == null) {
        RxJava2CallAdapterFactory.create()
    } else {
        RxJava2CallAdapterFactory.createWithScheduler(scheduler)
    }

    /**
     * A single Gson instance is shared by every wrapped adapter this factory hands out, and is
     * used only to parse error bodies.
     */
    private val gson = Gson()

    override fun get(returnType: Type,
                     annotations: Array<Annotation>,
                     retrofit: Retrofit): CallAdapter<*, *>? {
        // Wraps whatever adapter the RxJava2 factory returns so its errors get mapped; returns
        // null when the RxJava2 factory does not handle the return type.
        val adapter = rxFactory.get(returnType, annotations, retrofit) ?: return null
        return ErrorMappingCallAdapter(adapter as CallAdapter<Any, *>, gson)
    }

    private class ErrorMappingCallAdapter<R>(private val wrapped: CallAdapter<R, *>,
                                             private val gson: Gson) : CallAdapter<R, Any> {

        override fun responseType(): Type {
            return wrapped.responseType()
        }

        /**
         * Each branch swaps an upstream error for the mapped throwable and leaves emitted values
         * untouched; a result of any other type is returned without error mapping.
         */
        override fun adapt(call: Call<R>): Any {
            val adapt = wrapped.adapt(call)
            return when (adapt) {
                is Single<*> -> (adapt as Single<Any>).onErrorResumeNext(Function<Throwable, SingleSource<Any>> { Single.error(toCommonThrowable(it, call)) })
                is Maybe<*> -> (adapt as Maybe<Any>).onErrorResumeNext(Function<Throwable, MaybeSource<Any>> { Maybe.error(toCommonThrowable(it, call)) })
                is Observable<*> -> (adapt as Observable<Any>).onErrorResumeNext(Function<Throwable, ObservableSource<Any>> { Observable.error(toCommonThrowable(it, call)) })
                is Completable -> adapt.onErrorResumeNext { Completable.error(toCommonThrowable(it, call)) }
                is Flowable<*> -> (adapt as Flowable<Any>).onErrorResumeNext(Function<Throwable, Publisher<Any>> { Flowable.error(toCommonThrowable(it, call)) })
                else -> adapt
            }
        }

        // Wraps an HTTP error whose body parses as CommonError; otherwise returns the original error
        private fun toCommonThrowable(e: Throwable, call: Call<R>): Throwable {
            // Only an HttpException carries a Retrofit response, so any other throwable, such as a
            // network IOException, goes straight to the final return unchanged.
            if (e is HttpException) {
                val body = e.response()?.errorBody()
                body?.let {
                    var commonError: CommonError? = null
                    try {
                        // Calling string() reads the whole error body, which can be consumed only
                        // once, so later handlers cannot read it again from the response. A parse
                        // failure is swallowed and leaves commonError null, which falls through to
                        // returning the original error.
                        commonError = gson.fromJson(it.string(), CommonError::class.java)
                    } catch (ignored: Exception) {
                    }
                    commonError?.let {
                        return CommonThrowable(it, e)
                    }
                }
            }
            return e
        }

    }

    companion object {

        /**
         * Default wrapper
         */
        fun createDefault(): RxErrorCallAdapterFactory {
            return RxErrorCallAdapterFactory(null)
        }

        /**
         * Wrapper with rx override scheduler
         */
        fun createWithScheduler(scheduler: Scheduler?): CallAdapter.Factory {
            return RxErrorCallAdapterFactory(scheduler)
        }
    }
}
