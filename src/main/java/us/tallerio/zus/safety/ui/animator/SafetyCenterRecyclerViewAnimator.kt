/*
 * Animates RecyclerView item changes by building, for each view holder, a set of value animators
 * over the item view's translationY, alpha or scrollY, then running that holder's set as one
 * AnimatorSet. The animate* callbacks only record work. Each one resets the view, creates
 * AnimationInfo objects that put the view at their start value, and files them in animationSets
 * under the holder. runPendingAnimations then starts every holder whose animators have not
 * started. AnimationSetListener makes the matching dispatch*Starting and dispatch*Finished calls
 * and drops the holder's entry when its set ends, while endAnimation and endAnimations cut this
 * short by taking entries out of the map and cancelling their animators.
 */
package us.tallerio.zus.safety.ui.animator

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

class SafetyCenterRecyclerViewAnimator : SimpleItemAnimator() {

    /**
     * Holds one AnimationSet per holder from the moment an animate* call records it until its
     * AnimatorSet ends or it is ended early. isRunning reads only whether this map is empty. It is
     * internal so the nested listeners can remove entries.
     */
    internal val animationSets = hashMapOf<RecyclerView.ViewHolder, AnimationSet>()
    /**
     * Milliseconds. It is set on each holder's AnimatorSet, which gives it to every animator that
     * set plays.
     */
    private val duration: Long = 400

    /**
     * The first call for a holder creates its set, so isOldItem and animationType are fixed by
     * that call. Later calls for the same holder only add animators and keep the first type. For
     * example, animateChange files the old holder's translation and alpha under one CHANGE set
     * with isOldItem true.
     */
    private fun addAnimation(holder: RecyclerView.ViewHolder, animationInfo: AnimationInfo, animationType: AnimationType, isOldItem: Boolean = false) {
        var set = animationSets[holder]
        if (set == null) {
            set = AnimationSet(isOldItem, animationType)
            animationSets.set(holder, set)
        }
        set.add(animationInfo)
    }

    /**
     * Called by each info's end listener. It only drops the info from the set and leaves the
     * holder's map entry, possibly empty, for AnimationSetListener or endAnimation to remove.
     */
    internal fun removeAnimation(holder: RecyclerView.ViewHolder, animationInfo: AnimationInfo) {
        animationSets[holder]?.remove(animationInfo)
    }

    /**
     * Puts the view back to no offset, full opacity and a wrap_content height, so each animation
     * starts from the laid-out state and a finished or ended one leaves no offset, fade or fixed
     * height behind.
     */
    internal fun resetItemView(holder: RecyclerView.ViewHolder) {
        holder.itemView.translationY = 0f
        holder.itemView.alpha = 1f
        setItemHeight(holder, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    /**
     * requestLayout is needed because changing layoutParams.height alone does not re-measure the
     * view.
     */
    private fun setItemHeight(holder: RecyclerView.ViewHolder, value: Int) {
        holder.itemView.layoutParams.height = value
        holder.itemView.requestLayout()
    }

    /**
     * The added item starts shifted down by its top margin and with its content scrolled up by the
     * item's own height, and both values run back to 0. With a 16 px margin and a 120 px tall
     * view, translationY goes from 16 to 0 while scrollY goes from 120 to 0. The cast throws
     * unless the item's layout params are MarginLayoutParams.
     */
    override fun animateAdd(holder: RecyclerView.ViewHolder): Boolean {
        resetItemView(holder)
        val topMargin = (holder.itemView.layoutParams as ViewGroup.MarginLayoutParams).topMargin
        val translationInfo = TranslationInfo(holder, topMargin.toFloat(), 0f)
        val scrollInfo = ScrollInfo(holder, holder.itemView.height, 0)
        val type = AnimationType.ADD
        addAnimation(holder, translationInfo, type)
        addAnimation(holder, scrollInfo, type)
        return true
    }

    /**
     * When both sides are the same holder, the change is treated as a plain move. Otherwise the
     * old view slides away from its place by toTop - fromTop, while the new view starts that far
     * back and slides into place. With fromTop 50 and toTop 150, the old view goes from 0 to 100
     * and the new one from -100 to 0. Only when the two views differ in height do they also
     * cross-fade.
     */
    override fun animateChange(oldHolder: RecyclerView.ViewHolder, newHolder: RecyclerView.ViewHolder?, fromLeft: Int, fromTop: Int, toLeft: Int, toTop: Int): Boolean {
        if (oldHolder == newHolder) return animateMove(oldHolder, fromLeft, fromTop, toLeft, toTop)
        resetItemView(oldHolder)
        // translationY was just reset to 0, so this offset equals toTop - fromTop.
        val heightOffset = (toTop - fromTop).toFloat() - oldHolder.itemView.translationY
        val translationInfo = TranslationInfo(oldHolder, 0f, heightOffset)
        val type = AnimationType.CHANGE
        addAnimation(oldHolder, translationInfo, type, isOldItem = true)

        if (newHolder != null) {
            resetItemView(newHolder)
            val newTranslationInfo = TranslationInfo(newHolder, -heightOffset, 0f)
            addAnimation(newHolder, newTranslationInfo, type)

            if (oldHolder.itemView.height != newHolder.itemView.height) {
                val oldAlphaInfo = AlphaInfo(oldHolder, 1f, 0f)
                addAnimation(oldHolder, oldAlphaInfo, type, isOldItem = true)

                val newAlphaInfo = AlphaInfo(newHolder, 0f, 1f)
                addAnimation(newHolder, newAlphaInfo, type)
            }

            return true
        }

        return false
    }

    /**
     * The view is drawn back at its old position and slides to the new one. Moving from fromY 300
     * to toY 100 gives an offset of -200, so translationY runs from 200 to 0. Only the vertical
     * change is animated, and fromX and toX are not read.
     */
    override fun animateMove(holder: RecyclerView.ViewHolder, fromX: Int, fromY: Int, toX: Int, toY: Int): Boolean {
        resetItemView(holder)
        val heightOffset = (toY - fromY).toFloat() - holder.itemView.translationY
        val translationInfo = TranslationInfo(holder, -heightOffset, 0f)
        addAnimation(holder, translationInfo, AnimationType.MOVE)
        return true
    }

    /**
     * Items at binding positions below 2 fade out, and this includes NO_POSITION (-1). Any other
     * item slides down by its own height, so a 120 px view goes from translationY 0 to 120.
     */
    override fun animateRemove(holder: RecyclerView.ViewHolder): Boolean {
        resetItemView(holder)
        if (holder.bindingAdapterPosition < 2) {
            val alphaInfo =  AlphaInfo(holder, 1f, 0f)
            addAnimation(holder, alphaInfo, AnimationType.REMOVE)
        } else {
            val translationInfo = TranslationInfo(holder, 0f, holder.itemView.height.toFloat())
            addAnimation(holder, translationInfo, AnimationType.REMOVE)
        }
        return true
    }

    /**
     * The entry is removed from the map before endSet cancels its animators, so the end listeners
     * those cancels trigger find no entry left for this holder.
     */
    override fun endAnimation(holder: RecyclerView.ViewHolder) {
        resetItemView(holder)
        animationSets.remove(holder)?.let { endSet(holder, it) }
    }

    /**
     * The map is copied and cleared first. The end listeners fired by cancel remove from
     * animationSets, so this keeps them from changing the map while it is iterated, and isRunning
     * already reports false.
     */
    override fun endAnimations() {
        val copied = HashMap(animationSets)
        animationSets.clear()
        copied.forEach {
            resetItemView(it.key)
            endSet(it.key, it.value)
        }
    }

    /**
     * Ends a set taken out of animationSets. A set runPendingAnimations has not started has no set
     * listener to dispatch its finish, and cancelling its unstarted animators fires none, so it is
     * finished here; a started one is finished by its set listener when its AnimatorSet ends. The
     * cancelled animators stop changing the view.
     */
    private fun endSet(holder: RecyclerView.ViewHolder, set: AnimationSet) {
        if (set.none { it.animator.isStarted }) {
            dispatchFinished(holder, set)
        }
        set.forEach { it.animator.cancel() }
    }

    /** The dispatch*Finished call that the set's animation type and isOldItem choose. */
    internal fun dispatchFinished(holder: RecyclerView.ViewHolder, animationSet: AnimationSet) {
        when (animationSet.animationType) {
            AnimationType.ADD -> dispatchAddFinished(holder)
            AnimationType.REMOVE -> dispatchRemoveFinished(holder)
            AnimationType.CHANGE -> dispatchChangeFinished(holder, animationSet.isOldItem)
            AnimationType.MOVE -> dispatchMoveFinished(holder)
        }
    }

    /**
     * True from the first animate* call until every holder's entry has been removed by its set
     * listener or an end call. An entry whose infos have all ended, but whose set listener has not
     * yet run, still counts.
     */
    override fun isRunning(): Boolean {
        return animationSets.isNotEmpty()
    }

    /**
     * Can be called repeatedly. A holder is started only when it has at least one recorded
     * animator not yet started, so holders with no animators or only started ones are skipped.
     */
    override fun runPendingAnimations() {
        animationSets.forEach { (holder, set) ->
            if (set.isEmpty() || set.all { it.animator.isStarted }) {
                return@forEach
            }
            // The holder's animators not yet started run together under one set with the shared
            // 400 ms duration; ones a previous run started are left running.
            val animators = set.map { it.animator }.filter { !it.isStarted }.toTypedArray()
            val animatorSet = AnimatorSet().apply {
                // The listener ties this AnimatorSet's start and end to the holder's dispatch
                // calls and to removing its map entry.
                addListener(AnimationSetListener(set, this@SafetyCenterRecyclerViewAnimator, holder))
                playTogether(*animators)
                duration = this@SafetyCenterRecyclerViewAnimator.duration
            }
            animatorSet.start()
        }
    }

    /**
     * Chooses which dispatch*Starting and dispatch*Finished pair a holder's set reports.
     */
    internal enum class AnimationType {
        ADD,
        REMOVE,
        CHANGE,
        MOVE
    }

    /**
     * A holder's recorded animators, plus the type and old or new side of the animate* call that
     * created it. Being a HashSet, it never holds the same info object twice.
     */
    internal class AnimationSet constructor(
        internal val isOldItem: Boolean,
        internal val animationType: AnimationType
    ): HashSet<AnimationInfo>() {

        override fun contains(element: AnimationInfo): Boolean {
            return super.contains(element)
        }

        // Kotlin already gives a HashSet subclass a getSize() on the JVM, so this one is named apart.
        @JvmName("sizeOfSet")
        fun getSize(): Int {
            return super.size
        }

        override fun remove(element: AnimationInfo): Boolean {
            return super.remove(element)
        }
    }

    /**
     * Pairs an animator with the holder whose view it drives. Each implementation builds the
     * animator in its constructor, sets the view to the start value at once, and removes itself
     * from the holder's set when the animator ends.
     */
    internal interface AnimationInfo {
        val holder: RecyclerView.ViewHolder
        val animator: Animator
    }

    /**
     * Writes the start alpha onto the view at construction, so the view already shows the first
     * frame while it waits for runPendingAnimations.
     */
    internal inner class AlphaInfo constructor(override val holder: RecyclerView.ViewHolder, oldAlpha: Float, newAlpha: Float) : AnimationInfo {

        override val animator: Animator

        init {
            holder.itemView.alpha = oldAlpha
            val anim = ValueAnimator.ofFloat(oldAlpha, newAlpha).apply {
                addListener(AlphaEndListener(this@SafetyCenterRecyclerViewAnimator, this@AlphaInfo))
                addUpdateListener { updateAlpha(this@AlphaInfo, it) }
            }
            animator = anim
        }

        private fun updateAlpha(alphaInfo: AlphaInfo, animation: ValueAnimator) {
            val holder = alphaInfo.holder
            holder.itemView.alpha = animation.animatedValue as Float
        }

        /**
         * Removes itself first so a later end of the same animator no longer touches the set, then
         * drops this info from the holder's set.
         */
        internal inner class AlphaEndListener(private val animator: SafetyCenterRecyclerViewAnimator, private val info: AlphaInfo) : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                animation.removeListener(this)
                animator.removeAnimation(info.holder, info)
            }
        }
    }

    internal inner class HeightInfo constructor(override val holder: RecyclerView.ViewHolder, oldHeight: Int, newHeight: Int) : AnimationInfo {

        override val animator: Animator

        init {
            setItemHeight(holder, oldHeight)
            val anim = ValueAnimator.ofInt(oldHeight, newHeight).apply {
                addListener(HeightEndListener(this@SafetyCenterRecyclerViewAnimator, this@HeightInfo))
                addUpdateListener { updateHeight(this@SafetyCenterRecyclerViewAnimator, this@HeightInfo, it) }
            }
            animator = anim
        }

        private fun updateHeight(parent: SafetyCenterRecyclerViewAnimator, heightInfo: HeightInfo, animation: ValueAnimator) {
            parent.setItemHeight(heightInfo.holder, animation.animatedValue as Int)
        }

        internal inner class HeightEndListener(private val animator: SafetyCenterRecyclerViewAnimator, private val info: HeightInfo) : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                animation.removeListener(this)
                animator.removeAnimation(info.holder, info)
            }
        }
    }

    /**
     * Drives the view's scrollY, which shifts the content inside the view's bounds rather than
     * moving the view. animateAdd uses it to bring the content back from a scrolled-away position.
     */
    internal inner class ScrollInfo constructor(override val holder: RecyclerView.ViewHolder, oldScrollY: Int, newScrollY: Int) : AnimationInfo {

        override val animator: Animator

        init {
            holder.itemView.scrollY = oldScrollY
            val anim = ValueAnimator.ofInt(oldScrollY, newScrollY).apply {
                addListener(ScrollEndListener(this@SafetyCenterRecyclerViewAnimator, this@ScrollInfo))
                addUpdateListener { updateScroll(this@ScrollInfo, it) }
            }
            animator = anim
        }

        private fun updateScroll(scrollInfo: ScrollInfo, animation: ValueAnimator) {
            val holder = scrollInfo.holder
            holder.itemView.scrollY = animation.animatedValue as Int

        }

        internal inner class ScrollEndListener(private val animator: SafetyCenterRecyclerViewAnimator, private val info: ScrollInfo) : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                animation.removeListener(this)
                animator.removeAnimation(info.holder, info)
            }
        }
    }

    /**
     * Drives translationY, the vertical offset from the view's laid-out position. Every add, move
     * and change, and each remove past the first two positions, goes through it.
     */
    internal inner class TranslationInfo constructor(override val holder: RecyclerView.ViewHolder, oldTranslationY: Float, newTranslationY: Float) : AnimationInfo {
        override val animator: Animator
        init {
            holder.itemView.translationY = oldTranslationY
            val anim = ValueAnimator.ofFloat(oldTranslationY, newTranslationY).apply {
                addListener(TranslationEndListener(this@SafetyCenterRecyclerViewAnimator, this@TranslationInfo))
                addUpdateListener { updateTranslation(this@TranslationInfo, it) }
            }
            animator = anim
        }


        private fun updateTranslation(translationInfo: TranslationInfo, animation: ValueAnimator) {
            val itemView = translationInfo.holder.itemView
            itemView.translationY = animation.animatedValue as Float
        }

        internal inner class TranslationEndListener(private val animator: SafetyCenterRecyclerViewAnimator, private val info: TranslationInfo) : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                animation.removeListener(this)
                animator.removeAnimation(info.holder, info)
            }
        }
    }

    /**
     * Reports a holder's lifecycle to RecyclerView. It makes the start dispatch when the holder's
     * AnimatorSet starts, and the finish dispatch plus the map entry removal when the set ends.
     */
    internal class AnimationSetListener(private val animationSet: AnimationSet, private val animator: SafetyCenterRecyclerViewAnimator, private val holder: RecyclerView.ViewHolder) : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            animation.removeListener(this)
            // The view is reset before any dispatch, so the view handed back carries no leftover
            // offset, alpha or height.
            animator.resetItemView(holder)
            try {
                // Finish is dispatched only for views still attached. Exceptions from the dispatch
                // are printed and swallowed, so the map entry below is removed even when
                // dispatching throws or the view is detached.
                if (holder.itemView.isAttachedToWindow) {
                    animator.dispatchFinished(holder, animationSet)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            animator.animationSets.remove(holder)
        }

        override fun onAnimationStart(animation: Animator) {
            when (animationSet.animationType) {
                AnimationType.ADD -> animator.dispatchAddStarting(holder)
                AnimationType.REMOVE -> animator.dispatchRemoveStarting(holder)
                AnimationType.CHANGE -> animator.dispatchChangeStarting(holder, animationSet.isOldItem)
                AnimationType.MOVE -> animator.dispatchMoveStarting(holder)
            }
        }
    }
}
