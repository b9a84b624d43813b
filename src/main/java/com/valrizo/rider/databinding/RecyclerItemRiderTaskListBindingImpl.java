/*
 * Binds one rider task row: a task object fills the title, reward text, completed count, required
 * count, progress bar and state label, and the state label forwards clicks to a handler. Each
 * setter stores its value, raises a bit in mDirtyFlags under the instance lock and asks for a
 * rebind. executeBindings later copies and clears those bits in one locked step and writes only
 * the views the raised bits cover. Bit 0x1 marks the task, 0x2 the handler and 0x4 a full refresh.
 * The click path reads the handler and task at click time, so a handler change alone needs no view
 * writes.
 */
package com.valrizo.rider.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class RecyclerItemRiderTaskListBindingImpl extends RecyclerItemRiderTaskListBinding implements com.valrizo.rider.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that have an id but no binding expression take the slots after the six bound ones,
        // here 7 and 8, in the array that mapBindings fills.
        sViewsWithIds.put(com.valrizo.rider.R.id.iv_task_icon, 7);
        sViewsWithIds.put(com.valrizo.rider.R.id.tv_label, 8);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    public final View.OnClickListener mStateClickListener;

    public RecyclerItemRiderTaskListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: index 0 is the root layout, 1 to 6 are the views the layout marks for
        // binding, and 7 and 8 are the two id-only views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public RecyclerItemRiderTaskListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast index picks the view that mapBindings stored in that slot, and the order must
        // follow the base constructor's parameters; a wrong index hands a field the wrong view or
        // fails the cast.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags that mapBindings used to locate the views leaves them free for other
        // use.
        this.mboundView0.setTag(null);
        this.taskProgressBar.setTag(null);
        this.taskTitleText.setTag(null);
        this.taskTopExpTxt.setTag(null);
        this.taskTopSchedule.setTag(null);
        this.taskTopState.setTag(null);
        this.taskTopTitle.setTag(null);
        setRootTag(root);
        // listeners
        mStateClickListener = new com.valrizo.rider.generated.callback.OnClickListener(this, 1);
        // Sets only the full-refresh bit, so the first executeBindings both fills the views from
        // whatever task is set and attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops any pending 0x1 and 0x2 bits; executeBindings
                // still treats 0x4 as covering the task views through its 0x5 mask.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any raised bit counts as pending, including one set after the last binding pass
            // started.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 2 is the task and 1 the handler; a value of the wrong type throws
        // ClassCastException, and any other id returns false without changing state.
        if (2 == variableId) {
            setTask((com.valrizo.rider.data.entity.RiderTaskEntity) variable);
        }
        else if (1 == variableId) {
            setHandler((com.valrizo.rider.ui.personal.RiderTaskActivity.RiderTaskClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTask(@Nullable com.valrizo.rider.data.entity.RiderTaskEntity Task) {
        this.mTask = Task;
        synchronized(this) {
            // Bit 0x1 falls inside the 0x5 mask in executeBindings, which rewrites every
            // task-driven view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable com.valrizo.rider.ui.personal.RiderTaskActivity.RiderTaskClickProxy Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x2 matches neither mask in executeBindings, so the pass this triggers writes no
            // view; the click callback picks up the new handler on the next click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Changes inside the task object are not observed, so they never trigger a rebind; a new
        // or changed task must be passed through setTask.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags together under the lock means a setter that runs
            // during this pass raises fresh bits that schedule another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int taskCompeletedTimes = 0;
        com.valrizo.rider.data.entity.RiderTaskEntity task = mTask;
        java.lang.String taskAwardsShow = null;
        com.valrizo.rider.enums.RiderTaskState taskRiderState = null;
        java.lang.String taskTitle = null;
        int taskTaskStatus = 0;
        boolean taskTaskStatus2 = false;
        java.lang.String javaLangStringValueOfTaskCompeletedTimes = null;
        boolean taskCompeletedTimesGt0 = false;
        java.lang.String taskRiderStateText = null;
        boolean taskTopStateEnabled = false;
        int taskTopScheduleTextColor = 0;
        int taskRequires = 0;
        java.lang.String javaLangStringValueOfTaskRequires = null;

        if ((dirtyFlags & 0x5L) != 0) {
                // With a null task every value keeps its default: null texts, zero counts and
                // status 0. That gives progress 0 of 0, the texts "0" and "0", an enabled state
                // view and the text_gray color.
                if (task != null) {
                    // read task.awardsShow
                    taskAwardsShow = task.getAwardsShow();
                    // read task.riderState
                    taskRiderState = task.getRiderState();
                    // read task.title
                    taskTitle = task.getTitle();
                    // read task.requires
                    taskRequires = task.getRequires();
                    // read task.taskStatus
                    taskTaskStatus = task.getTaskStatus();
                    // read task.compeletedTimes
                    taskCompeletedTimes = task.getCompeletedTimes();
                }

                // The state label text is read only when the task has a state; otherwise the state
                // view gets null text.
                if (taskRiderState != null) {
                    // read task.riderState.text
                    taskRiderStateText = taskRiderState.getText();
                }
                // read String.valueOf(task.requires)
                javaLangStringValueOfTaskRequires = java.lang.String.valueOf(taskRequires);
                // read task.taskStatus == 2
                taskTaskStatus2 = (taskTaskStatus) == (2);
                // read task.compeletedTimes > 0
                taskCompeletedTimesGt0 = (taskCompeletedTimes) > (0);
                // read String.valueOf(task.compeletedTimes)
                javaLangStringValueOfTaskCompeletedTimes = java.lang.String.valueOf(taskCompeletedTimes);
                // The bits raised here record which branch each condition took and live only in
                // the local copy, not in mDirtyFlags.
                if((dirtyFlags & 0x5L) != 0) {
                    if(taskTaskStatus2) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(taskCompeletedTimesGt0) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                // the state view is disabled once the task status is 2
                taskTopStateEnabled = !taskTaskStatus2;
                // Example: 3 completed times gives the task_progress color; 0 or a negative count
                // gives text_gray.
                taskTopScheduleTextColor = getColorFromResource(this.taskTopSchedule, (taskCompeletedTimesGt0) ? (com.valrizo.rider.R.color.task_progress) : (com.valrizo.rider.R.color.text_gray));
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Max is set before progress so the progress is clamped against the new maximum, e.g.
            // max 10 then progress 3. Setting progress first could clamp it against the previous
            // maximum.
            this.taskProgressBar.setMax(taskRequires);
            this.taskProgressBar.setProgress(taskCompeletedTimes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.taskTitleText, taskTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.taskTopExpTxt, taskAwardsShow);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.taskTopSchedule, javaLangStringValueOfTaskCompeletedTimes);
            this.taskTopSchedule.setTextColor(taskTopScheduleTextColor);
            // Any status other than 2, including the default 0 for a null task, leaves the state
            // view enabled.
            this.taskTopState.setEnabled(taskTopStateEnabled);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.taskTopState, taskRiderStateText);
            // The view named taskTopTitle shows the required count as text, e.g. requires 10 gives
            // "10".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.taskTopTitle, javaLangStringValueOfTaskRequires);
        }
        // The listener is attached only on a full refresh, that is, the first pass after
        // construction or after invalidateAll. The same listener object then serves every later
        // task.
        if ((dirtyFlags & 0x4L) != 0) {
            this.taskTopState.setOnClickListener(mStateClickListener);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.valrizo.rider.data.entity.RiderTaskEntity task = mTask;
        boolean handlerJavaLangObjectNull = false;
        com.valrizo.rider.ui.personal.RiderTaskActivity.RiderTaskClickProxy handler = mHandler;

        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {
            // Passes the task read at click time, which is null when no task is set. sourceId is
            // not checked because this row has a single click target, with id 1.
            handler.onItemClick(task);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
