package us.tallerio.zus.rx

import us.tallerio.zus.rxjava.observer.CancellableObserver

/**
 * An observer of a Single that hands its errors to the common error handling; subclasses override
 * onSuccess.
 */
open class SuccessSubscriber<T : Any> : CancellableObserver<T>()
