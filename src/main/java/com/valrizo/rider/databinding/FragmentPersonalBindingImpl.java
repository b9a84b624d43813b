/*
 * Keeps the rider's personal page in step with a PersonalViewModel and sends its taps to a
 * PersonalFragment.PersonalActions handler. Setters and LiveData change callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later copies and clears those bits under the
 * object lock and updates only the views whose inputs changed. Two LiveData slots are observed:
 * slot 0 holds the online state that drives the switch, and slot 1 holds the rider info that
 * drives the avatar, name, state text, today's commission and total order count. Nine click
 * listeners are built once in the constructor, attached on the first pass, and call back into
 * _internalCallbackOnClick with their own number.
 */
package com.valrizo.rider.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.valrizo.rider.data.entity.RiderEntity;
import com.valrizo.rider.enums.RiderState;
import com.valrizo.rider.ui.personal.PersonalFragment;
import com.valrizo.rider.ui.personal.PersonalViewModel;

import com.valrizo.rider.binding.command.BindingCommand;

/**
 * Binds the personal page layout to a PersonalViewModel and a PersonalFragment.PersonalActions
 * handler. Each clickable view gets an OnClickListener whose source id is routed back through
 * _internalCallbackOnClick.
 */
public class FragmentPersonalBindingImpl extends FragmentPersonalBinding implements com.valrizo.rider.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These views have no binding expression, so mapBindings finds them by resource id and stores
     * each one at the index given here.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // view id -> binding index for views without bindings
        sViewsWithIds = new SparseIntArray();
        // Indexes 15 to 18 come after the last expression-bound index (14). These views only reach
        // the base-class fields handed over in the second constructor.
        sViewsWithIds.put(com.valrizo.rider.R.id.iv_header_bg, 15);
        sViewsWithIds.put(com.valrizo.rider.R.id.line, 16);
        sViewsWithIds.put(com.valrizo.rider.R.id.view_bg, 17);
        sViewsWithIds.put(com.valrizo.rider.R.id.tv_online, 18);
    }
    // views
    @NonNull
    public final NestedScrollView mboundView0;
    /**
     * Index 5 of the bindings array. executeBindings sets both its checked state and its change
     * command.
     */
    @NonNull
    public final SwitchCompat switchOnline;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback9;
    @Nullable
    public final View.OnClickListener mCallback4;
    @Nullable
    public final View.OnClickListener mCallback7;
    @Nullable
    public final View.OnClickListener mCallback3;
    @Nullable
    public final View.OnClickListener mCallback6;
    @Nullable
    public final View.OnClickListener mCallback2;
    @Nullable
    public final View.OnClickListener mCallback8;
    @Nullable
    public final View.OnClickListener mCallback5;
    @Nullable
    public final View.OnClickListener mCallback1;

    /**
     * mapBindings walks the inflated tree once and returns 19 slots, indexes 0 to 18. The next
     * constructor casts each slot to its widget type.
     */
    public FragmentPersonalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    public FragmentPersonalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 2 reserves the two observer slots (0 and 1) that
        // updateLiveDataRegistration uses. The array entries go out in the order of the base
        // constructor's parameters, so the indexes do not follow field order.
        super(bindingComponent, root, 2
            , (ImageView) bindings[15]
            , (ImageView) bindings[1]
            , (View) bindings[16]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[14]
            , (TextView) bindings[6]
            , (TextView) bindings[10]
            , (TextView) bindings[2]
            , (TextView) bindings[18]
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            , (TextView) bindings[13]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[7]
            , (View) bindings[17]
            );
        // Clearing the tags removes the markers mapBindings used to locate these views.
        this.ivAvatar.setTag(null);
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.switchOnline = (SwitchCompat) bindings[5];
        this.switchOnline.setTag(null);
        this.tvCdKey.setTag(null);
        this.tvContactUs.setTag(null);
        this.tvExit.setTag(null);
        this.tvQuestions.setTag(null);
        this.tvServiceCenter.setTag(null);
        this.tvRealName.setTag(null);
        this.tvSettings.setTag(null);
        this.tvWorkingState.setTag(null);
        this.tvTaskCenter.setTag(null);
        this.tvToday.setTag(null);
        this.tvTotal.setTag(null);
        this.tvWithdraw.setTag(null);
        // Associates this binding with its root view so it can be retrieved from that view later.
        setRootTag(root);
        // listeners
        mCallback9 = new com.valrizo.rider.generated.callback.OnClickListener(this, 9);
        mCallback4 = new com.valrizo.rider.generated.callback.OnClickListener(this, 4);
        mCallback7 = new com.valrizo.rider.generated.callback.OnClickListener(this, 7);
        mCallback3 = new com.valrizo.rider.generated.callback.OnClickListener(this, 3);
        mCallback6 = new com.valrizo.rider.generated.callback.OnClickListener(this, 6);
        mCallback2 = new com.valrizo.rider.generated.callback.OnClickListener(this, 2);
        mCallback8 = new com.valrizo.rider.generated.callback.OnClickListener(this, 8);
        mCallback5 = new com.valrizo.rider.generated.callback.OnClickListener(this, 5);
        mCallback1 = new com.valrizo.rider.generated.callback.OnClickListener(this, 1);
        // Schedules the first pass. Until it runs, the views keep whatever the layout gave them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags instead of OR-ing them in. Every mask tested in
                // executeBindings (0x1b, 0x19, 0x18, 0x1a, 0x10) contains 0x10, so this one bit
                // forces a full pass.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means work is pending. This layout has no included child bindings to ask
            // as well.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Variable id 1 sets the click handler and id 3 sets the view model. Any other id returns
        // false so the caller knows this layout lacks that variable. A value of the wrong type
        // fails the cast with ClassCastException.
        boolean variableSet = true;
        if (1 == variableId) {
            setClickHandler((PersonalFragment.PersonalActions) variable);
        }
        else if (3 == variableId) {
            setViewModel((PersonalViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x4, but no mask in executeBindings contains that bit. The listeners read
     * mClickHandler when tapped, so a new handler takes effect on the next tap without any view
     * update.
     */
    public void setClickHandler(@Nullable PersonalFragment.PersonalActions ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Bit 0x8 is in masks 0x19, 0x18 and 0x1a. Swapping the view model therefore re-reads the
     * online state, the switch command and the rider info, and moves both observers to the new
     * object's LiveData.
     */
    public void setViewModel(@Nullable PersonalViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Runs when an observed LiveData emits. localFieldId is the slot given to
     * updateLiveDataRegistration: 0 for the online state, 1 for rider info. Unknown slots return
     * false, so no rebind follows.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeOnlineState((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeRiderInfo((MutableLiveData<RiderEntity>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the whole-value change that LiveData reports. Setting 0x1 makes the next pass
     * refresh only the switch's checked state, and returning true lets the base class schedule
     * that pass.
     */
    public final boolean onChangeOnlineState(MutableLiveData<Boolean> OnlineState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x2 so the next pass re-reads rider info and rewrites the avatar, name, state text,
     * commission and order count, leaving the switch alone.
     */
    public final boolean onChangeRiderInfo(MutableLiveData<RiderEntity> RiderInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives during the
        // pass sets fresh bits and triggers another pass. Example: if only rider info changed,
        // dirtyFlags is 0x2. Then 0x2 & 0x1a is nonzero while 0x2 & 0x19 and 0x2 & 0x18 are zero,
        // so only the five rider-info views are written.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the view model or a value is missing. The switch ends up
        // unchecked, the commission shows "0.00", the order count shows "0", and the text fields
        // receive null.
        boolean viewModelIsOnlineSafeUnbox = false;
        String viewModelRiderInfoTodayCommisssionFormat = null;
        String viewModelRiderInfoAvatar = null;
        RiderEntity viewModelRiderInfo = null;
        String viewModelRiderInfoRealName = null;
        String viewModelRiderInfoRiderStateGetText = null;
        LiveData<RiderEntity> viewModelRiderInfoLiveData = null;
        int viewModelRiderInfoTotalOrderCount = 0;
        RiderState viewModelRiderInfoRiderState = null;
        double viewModelRiderInfoTodayCommisssion = 0.0d;
        LiveData<Boolean> viewModelOnlineState = null;
        PersonalViewModel viewModel = mViewModel;
        Boolean viewModelIsOnlineGetValue = null;
        BindingCommand<java.lang.Boolean> viewModelOnlineSwitch = null;
        String viewModelRiderInfoTotalOrderCountString = null;

        // 0x1b is the union of the three view-model masks below. Reading is skipped entirely when
        // only the click handler (0x4) changed.
        if ((dirtyFlags & 0x1bL) != 0) {

            // Online state is read under 0x19, which covers its own change (0x1), a new view model
            // (0x8) and the initial pass (0x10). safeUnbox turns a null Boolean into false.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isOnline()
                        viewModelOnlineState = viewModel.isOnline();
                    }
                    // Registering even a null LiveData drops the observer on any earlier LiveData
                    // in slot 0, so a replaced view model stops driving the switch.
                    updateLiveDataRegistration(0, viewModelOnlineState);


                    if (viewModelOnlineState != null) {
                        // read viewModel.isOnline().getValue()
                        viewModelIsOnlineGetValue = viewModelOnlineState.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isOnline().getValue())
                    viewModelIsOnlineSafeUnbox = ViewDataBinding.safeUnbox(viewModelIsOnlineGetValue);
            }
            // The switch command depends only on the view model, so it is fetched on 0x8 or 0x10
            // and not on each online-state emission.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getOnlineSwitch()
                        viewModelOnlineSwitch = viewModel.getOnlineSwitch();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getRiderInfo()
                        viewModelRiderInfoLiveData = viewModel.getRiderInfo();
                    }
                    // The slot 1 observer follows the current rider-info LiveData. A null view
                    // model clears it.
                    updateLiveDataRegistration(1, viewModelRiderInfoLiveData);


                    if (viewModelRiderInfoLiveData != null) {
                        // read viewModel.getRiderInfo().getValue()
                        viewModelRiderInfo = viewModelRiderInfoLiveData.getValue();
                    }


                    // The five rider fields are read together. When the LiveData holds no value
                    // they keep their defaults, so the numeric views show 0.00 and 0 instead of
                    // going blank.
                    if (viewModelRiderInfo != null) {
                        // read viewModel.getRiderInfo().getValue().getRiderState()
                        viewModelRiderInfoRiderState = viewModelRiderInfo.getRiderState();
                        // read viewModel.getRiderInfo().getValue().getTodayCommisssion()
                        viewModelRiderInfoTodayCommisssion = viewModelRiderInfo.getTodayCommisssion();
                        // read viewModel.getRiderInfo().getValue().getTotalOrderCount()
                        viewModelRiderInfoTotalOrderCount = viewModelRiderInfo.getTotalOrderCount();
                        // read viewModel.getRiderInfo().getValue().getAvatar()
                        viewModelRiderInfoAvatar = viewModelRiderInfo.getAvatar();
                        // read viewModel.getRiderInfo().getValue().getRealName()
                        viewModelRiderInfoRealName = viewModelRiderInfo.getRealName();
                    }


                    // A rider entity without a state leaves the working-state text null.
                    if (viewModelRiderInfoRiderState != null) {
                        // read viewModel.getRiderInfo().getValue().getRiderState().getText()
                        viewModelRiderInfoRiderStateGetText = viewModelRiderInfoRiderState.getText();
                    }


                    // read String.format("%.2f", viewModel.getRiderInfo().getValue().getTodayCommisssion())
                    viewModelRiderInfoTodayCommisssionFormat = String.format("%.2f", viewModelRiderInfoTodayCommisssion);
                    // read String.valueOf(viewModel.getRiderInfo().getValue().getTotalOrderCount())
                    viewModelRiderInfoTotalOrderCountString = String.valueOf(viewModelRiderInfoTotalOrderCount);
            }
        }
        // Listeners are attached only on the initial pass. They never need replacing because each
        // one looks up the handler when tapped.
        if ((dirtyFlags & 0x10L) != 0) {

            this.ivAvatar.setOnClickListener(mCallback1);
            this.tvCdKey.setOnClickListener(mCallback6);
            this.tvContactUs.setOnClickListener(mCallback7);
            this.tvExit.setOnClickListener(mCallback9);
            this.tvQuestions.setOnClickListener(mCallback2);
            this.tvServiceCenter.setOnClickListener(mCallback5);
            this.tvSettings.setOnClickListener(mCallback4);
            this.tvTaskCenter.setOnClickListener(mCallback8);
            this.tvWithdraw.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The pic_user_icon drawable is resolved through AppCompatResources against the
            // avatar's own context on every rider-info pass. It is passed together with the avatar
            // string, which may be null, to the image ViewAdapter.load.
            com.valrizo.rider.binding.imageview.ViewAdapter.load(this.ivAvatar, viewModelRiderInfoAvatar, null, AppCompatResources.getDrawable(this.ivAvatar.getContext(), com.valrizo.rider.R.drawable.pic_user_icon), true);
            TextViewBindingAdapter.setText(this.tvRealName, viewModelRiderInfoRealName);
            TextViewBindingAdapter.setText(this.tvWorkingState, viewModelRiderInfoRiderStateGetText);
            // String.format uses the default locale. For example, a commission of 12.5 is shown as
            // "12.50".
            TextViewBindingAdapter.setText(this.tvToday, viewModelRiderInfoTodayCommisssionFormat);
            TextViewBindingAdapter.setText(this.tvTotal, viewModelRiderInfoTotalOrderCountString);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Reattached only when the view model changes or on the first pass. Online-state
            // emissions alone do not touch the command.
            com.valrizo.rider.binding.mswitch.ViewAdapter.onCheckedChangeCommand(this.switchOnline, viewModelOnlineSwitch);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // CompoundButtonBindingAdapter.setChecked only calls setChecked when the state
            // differs, so an emission equal to the shown state leaves the switch as it is.
            CompoundButtonBindingAdapter.setChecked(this.switchOnline, viewModelIsOnlineSafeUnbox);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        PersonalViewModel viewModel = null;
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;
        // viewModel.riderInfo != null
        boolean viewModelRiderInfoJavaLangObjectNull = false;
        // viewModel.riderInfo.getValue() != null
        boolean viewModelRiderInfoValueJavaLangObjectNull = false;
        // clickHandler
        PersonalFragment.PersonalActions clickHandler = null;
        // viewModel.riderInfo
        LiveData<RiderEntity> viewModelRiderInfo = null;
        // viewModel.riderInfo.getValue()
        RiderEntity viewModelRiderInfoValue = null;



        // sourceId is the number given to its OnClickListener. Every case does nothing while
        // mClickHandler is null, so clicks before setClickHandler are ignored. Unknown ids fall
        // through without effect.
        switch(sourceId) {
            // Reached by taps on ivAvatar.
            case 1: {
                // clickHandler
                clickHandler = mClickHandler;
                // clickHandler != null
                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {
                    // clickHandler.openImagePicker()
                    clickHandler.openImagePicker();
                }



                break;
            }
            // Reached by taps on tvExit.
            case 9: {
                // clickHandler
                clickHandler = mClickHandler;
                // clickHandler != null
                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {
                    // clickHandler.logout()
                    clickHandler.logout();
                }



                break;
            }
            // Reached by taps on tvSettings.
            case 4: {
                // clickHandler
                clickHandler = mClickHandler;
                // clickHandler != null
                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {
                    // clickHandler.callCustomerService()
                    clickHandler.callCustomerService();
                }



                break;
            }
            // Reached by taps on tvContactUs.
            case 7: {
                // clickHandler
                clickHandler = mClickHandler;
                // clickHandler != null
                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {
                    // clickHandler.openContact()
                    clickHandler.openContact();
                }



                break;
            }
            // Reached by taps on tvWithdraw. This is the only case that also needs the view model,
            // and it reads rider info at tap time rather than using the values bound on the last
            // pass.
            case 3: {
                // clickHandler
                clickHandler = mClickHandler;
                // viewModel
                viewModel = mViewModel;
                // clickHandler != null
                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // Nothing happens unless the handler, the view model, its rider-info LiveData and
                // that LiveData's value are all non-null. The rider state itself may still be null
                // and is passed on as it is.
                if (clickHandlerJavaLangObjectNull && viewModelJavaLangObjectNull) {
                    // viewModel.riderInfo
                    viewModelRiderInfo = viewModel.getRiderInfo();
                    // viewModel.riderInfo != null
                    viewModelRiderInfoJavaLangObjectNull = (viewModelRiderInfo) != (null);
                    if (viewModelRiderInfoJavaLangObjectNull) {
                        // viewModel.riderInfo.getValue()
                        viewModelRiderInfoValue = viewModelRiderInfo.getValue();
                        // viewModel.riderInfo.getValue() != null
                        viewModelRiderInfoValueJavaLangObjectNull = (viewModelRiderInfoValue) != (null);
                        if (viewModelRiderInfoValueJavaLangObjectNull) {
                            // clickHandler.handleRealNameState(viewModel.getRiderInfo().getValue().getRiderState())
                            clickHandler.handleRealNameState(viewModelRiderInfoValue.getRiderState());
                        }
                    }
                }



                break;
            }
            // Reached by taps on tvCdKey.
            case 6: {
                // clickHandler
                clickHandler = mClickHandler;
                // clickHandler != null
                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {
                    // clickHandler.openWebPage()
                    clickHandler.openWebPage();
                }



                break;
            }
            // Reached by taps on tvQuestions.
            case 2: {
                // clickHandler
                clickHandler = mClickHandler;
                // clickHandler != null
                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {
                    // clickHandler.openMyAccount()
                    clickHandler.openMyAccount();
                }



                break;
            }
            // Reached by taps on tvTaskCenter.
            case 8: {
                // clickHandler
                clickHandler = mClickHandler;
                // clickHandler != null
                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {
                    // clickHandler.openRiderTask()
                    clickHandler.openRiderTask();
                }



                break;
            }
            // Reached by taps on tvServiceCenter.
            case 5: {
                // clickHandler
                clickHandler = mClickHandler;
                // clickHandler != null
                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {
                    // clickHandler.openScore()
                    clickHandler.openScore();
                }



                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isOnline()
        flag 1 (0x2L): viewModel.getRiderInfo()
        flag 2 (0x4L): clickHandler
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): initial binding
    flag mapping end*/
}
