package us.tallerio.tracker

/**
 * Events that can help keeping track on a **process** (or flow)
 * which may end up with some piece of information like success ratio
 * or on which step a concrete flow ends.
 *
 * This event type is also particularly useful when it is crucial
 * to statistics.
 */
class ModuleEvent @JvmOverloads constructor(evtName: String?, flowId: String? = null, uid: String? = Tracker.userId) : TrackingEvent(evtName, flowId, uid) {
    /**
     * Sets the module name to this event.
     *
     * @param module Module name, the module may be included some submodules (See [.putSubmodule])
     * @return this event, for chaining other methods.
     */
    fun putModule(module: String?): ModuleEvent {
        // Returns ModuleEvent rather than TrackingEvent so chains keep the module methods. The
        // inherited put returns TrackingEvent, which would end such a chain.
        put(moduleKey, module)
        return this
    }

    /**
     * Sets the submodule name to this event.
     *
     * @param submodule indicate the detail which module is used.
     * @return this event, for chaining other methods.
     */
    fun putSubmodule(submodule: String?): ModuleEvent {
        put(submoduleKey, submodule)
        return this
    }

    /**
     * Sets a State Transition String to this event.
     *
     * A transition string like `"Step 1>Step 2>Step 3>Step 4"`
     * can represent a flow starting from step 1 and ending on
     * step 4.
     *
     * @param stateTrans state transition string
     * @return this event, for chaining other methods.
     */
    fun putStateTrans(stateTrans: String?): ModuleEvent {
        // Stored exactly as given; separators are not checked or added here.
        put(stateTransKey, stateTrans)
        return this
    }

    /**
     * Sets a Success or Failure (and the reason) to this event.
     *
     * @param reason The reason in *String* format which caused module to
     * *error* (**not for success!**).
     * @return this event, for chaining other methods.
     */
    fun putReason(reason: String?): ModuleEvent {
        // The key is a literal rather than a companion constant. Changing it renames the parameter
        // the backend receives.
        put("reason", reason)
        return this
    }

    /**
     * Sets the result of the process we want to trace.
     * Useful for binary values, like Success/Fail, or Goal/Non-Goal.
     *
     * @param result the result or end state
     * @return this event, for chaining other methods.
     */
    fun putResult(result: String?): ModuleEvent {
        put(resultKey, result)
        return this
    }

    /**
     * Sets the code(ERROR_CODE, ErrorCode) to this event.
     *
     * @param code The code which caused module error
     * (**only for failure!**).
     * @return this event, for chaining other methods.
     */
    fun putCode(code: String?): ModuleEvent {
        // Takes a String, so numeric codes must be converted by the caller.
        put(codeKey, code)
        return this
    }

    /**
     * These share one Bundle with the base keys, so a plain put under the same name overwrites
     * them.
     */
    companion object {
        private const val moduleKey = "module"
        private const val submoduleKey = "submodule"
        private const val stateTransKey = "state_trans"
        private const val resultKey = "result"
        private const val codeKey = "code"
    }
}
