package us.tallerio.zus.rx

import us.tallerio.zus.rxjava.observer.CancellableObserver

/**
 * An observer of any stream that hands its errors to the common error handling; subclasses
 * override onNext.
 */
open class SimpleObserver<T : Any> : CancellableObserver<T>()
