/*
 * Drives the bottom bar's look and clicks: the selected index picks, for each tab, a highlighted
 * or normal top drawable and text colour, and each tab click reports its fixed index to the
 * current listener. Setters store a value, set a bit in mDirtyFlags under this object's lock and
 * request a rebind; executeBindings then takes and clears the bits and updates only the views
 * those bits affect. Click listeners are built once in the constructor and attached on the first
 * full pass; they read mItemClick at click time, so changing the listener needs no view update.
 */
package me.nereo.smartcommunity.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cndreamhunt.Community.R;

import me.nereo.smartcommunity.binding.BindingAdapters;
import me.nereo.smartcommunity.generated.callback.OnClickListener;
import me.nereo.smartcommunity.widgets.OnBottomItemClickListener;

public class ViewBottomBarBindingImpl extends ViewBottomBarBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no binding expression get slots 5 to 7, after the root in slot 0
        // and the four tabs in slots 1 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.reddot, 5);
        sViewsWithIds.put(me.nereo.smartcommunity.R.id.reddot2, 6);
        sViewsWithIds.put(me.nereo.smartcommunity.R.id.reddot3, 7);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback1;

    public ViewBottomBarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots in all, and the casts below depend on their order: for example, slot 3 is
        // passed as buttonDiscuss and slot 1 as buttonHome.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ViewBottomBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (ImageView) bindings[5]
            , (TextView) bindings[6]
            , (ImageView) bindings[7]
            );
        // mapBindings finds views by the tags the layout puts on them; clearing those tags
        // afterwards leaves getTag null for other code.
        this.buttonDiscuss.setTag(null);
        this.buttonHome.setTag(null);
        this.buttonIm.setTag(null);
        this.buttonMe.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new OnClickListener(this, 4);
        // Numbers 1 to 4 are the source ids that _internalCallbackOnClick switches on, which is
        // how one method tells the four tabs apart; these listeners are reused on every pass.
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4 is set, yet it matches both the 0x6 and the 0x4 checks in
                // executeBindings, so a full pass redraws every tab and also attaches the click
                // listeners.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (17 == variableId) {
            setItemClick((OnBottomItemClickListener) variable);
        }
        else if (7 == variableId) {
            // The cast unboxes an Integer, so a null value for id 7 throws here instead of being
            // ignored.
            setCurrentSelected((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemClick(@Nullable OnBottomItemClickListener ItemClick) {
        this.mItemClick = ItemClick;
        synchronized(this) {
            // Bit 0x1 is tested by no check in executeBindings, because the listener is only read
            // when a tab is clicked.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    public void setCurrentSelected(int CurrentSelected) {
        this.mCurrentSelected = CurrentSelected;
        synchronized(this) {
            // Bit 0x2 falls inside mask 0x6, so the next pass recomputes every tab's drawable and
            // colour but does not reattach listeners.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing the bits in one locked step means a setter running during the
            // view updates leaves its bit for the following pass.
            mDirtyFlags = 0;
        }
        OnBottomItemClickListener itemClick = mItemClick;
        int currentSelected = mCurrentSelected;
        boolean buttonDiscussBoolean = false;
        boolean buttonHomeBoolean = false;
        boolean buttonMeBoolean = false;
        boolean buttonImBoolean = false;
        Drawable buttonDiscussDrawable = null;
        int buttonDiscussColor = 0;
        Drawable buttonHomeDrawable = null;
        int buttonHomeColor = 0;
        Drawable buttonMeDrawable = null;
        int buttonMeColor = 0;
        Drawable buttonImDrawable = null;
        int buttonImColor = 0;

        // Example: currentSelected 2 makes only buttonDiscussBoolean true, so buttonDiscuss gets
        // the select drawable and colour while the other three get the normal ones; a value such
        // as 5 leaves all four normal.
        if ((dirtyFlags & 0x6L) != 0) {

                    // read currentSelected == 2
                    buttonDiscussBoolean = (currentSelected) == (2);
                    // read currentSelected == 0
                    buttonHomeBoolean = (currentSelected) == (0);
                    // read currentSelected == 3
                    buttonMeBoolean = (currentSelected) == (3);
                // read currentSelected == 1
                buttonImBoolean = (currentSelected) == (1);
            if((dirtyFlags & 0x6L) != 0) {
                if(buttonDiscussBoolean) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(buttonHomeBoolean) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(buttonMeBoolean) {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x20000L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(buttonImBoolean) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x200L;
                }
            }

            // selected tab gets the highlighted icon and text color, the others the normal ones
            buttonDiscussDrawable = ((buttonDiscussBoolean) ? (getDrawableFromResource(buttonDiscuss, me.nereo.smartcommunity.R.drawable.icon_bottom_discuss_select)) : (getDrawableFromResource(buttonDiscuss, me.nereo.smartcommunity.R.drawable.icon_bottom_discuss_nor)));
            buttonDiscussColor = ((buttonDiscussBoolean) ? (getColorFromResource(buttonDiscuss, me.nereo.smartcommunity.R.color.bottom_txt_select)) : (getColorFromResource(buttonDiscuss, me.nereo.smartcommunity.R.color.bottom_txt_nor)));
            buttonHomeColor = ((buttonHomeBoolean) ? (getColorFromResource(buttonHome, me.nereo.smartcommunity.R.color.bottom_txt_select)) : (getColorFromResource(buttonHome, me.nereo.smartcommunity.R.color.bottom_txt_nor)));
            buttonHomeDrawable = ((buttonHomeBoolean) ? (getDrawableFromResource(buttonHome, me.nereo.smartcommunity.R.drawable.icon_bottom_home_select)) : (getDrawableFromResource(buttonHome, me.nereo.smartcommunity.R.drawable.icon_bottom_home_nor)));
            buttonMeColor = ((buttonMeBoolean) ? (getColorFromResource(buttonMe, me.nereo.smartcommunity.R.color.bottom_txt_select)) : (getColorFromResource(buttonMe, me.nereo.smartcommunity.R.color.bottom_txt_nor)));
            buttonMeDrawable = ((buttonMeBoolean) ? (getDrawableFromResource(buttonMe, me.nereo.smartcommunity.R.drawable.icon_bottom_me_select)) : (getDrawableFromResource(buttonMe, me.nereo.smartcommunity.R.drawable.icon_bottom_me_nor)));
            buttonImColor = ((buttonImBoolean) ? (getColorFromResource(buttonIm, me.nereo.smartcommunity.R.color.bottom_txt_select)) : (getColorFromResource(buttonIm, me.nereo.smartcommunity.R.color.bottom_txt_nor)));
            buttonImDrawable = ((buttonImBoolean) ? (getDrawableFromResource(buttonIm, me.nereo.smartcommunity.R.drawable.icon_bottom_msg_select)) : (getDrawableFromResource(buttonIm, me.nereo.smartcommunity.R.drawable.icon_bottom_msg_nor)));
        }
        // All four tabs are written together, each with its top drawable via
        // BindingAdapters.setDrawableTop and its text colour, so no tab keeps a stale highlight.
        if ((dirtyFlags & 0x6L) != 0) {

            BindingAdapters.setDrawableTop(this.buttonDiscuss, buttonDiscussDrawable);
            this.buttonDiscuss.setTextColor(buttonDiscussColor);
            BindingAdapters.setDrawableTop(this.buttonHome, buttonHomeDrawable);
            this.buttonHome.setTextColor(buttonHomeColor);
            BindingAdapters.setDrawableTop(this.buttonIm, buttonImDrawable);
            this.buttonIm.setTextColor(buttonImColor);
            BindingAdapters.setDrawableTop(this.buttonMe, buttonMeDrawable);
            this.buttonMe.setTextColor(buttonMeColor);
        }
        // Callbacks map to tabs as 1 buttonHome, 2 buttonIm, 3 buttonDiscuss and 4 buttonMe.
        if ((dirtyFlags & 0x4L) != 0) {

            this.buttonDiscuss.setOnClickListener(mCallback3);
            this.buttonHome.setOnClickListener(mCallback1);
            this.buttonIm.setOnClickListener(mCallback2);
            this.buttonMe.setOnClickListener(mCallback4);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Read at click time, so whichever listener is current when the tab is pressed gets
        // called; with none set, clicks do nothing.
        OnBottomItemClickListener itemClick = mItemClick;
        // itemClick != null
        boolean itemClickJavaLangObjectNull = (itemClick) != (null);

        switch(sourceId) {
            // The reported index is the source id minus one: callback 1 on buttonHome reports 0,
            // the same currentSelected value that highlights buttonHome.
            case 1: {
                if (itemClickJavaLangObjectNull) {

                    itemClick.onItemClick(0);
                }
                break;
            }
            case 2: {
                if (itemClickJavaLangObjectNull) {

                    itemClick.onItemClick(1);
                }
                break;
            }
            case 3: {
                if (itemClickJavaLangObjectNull) {

                    itemClick.onItemClick(2);
                }
                break;
            }
            case 4: {
                if (itemClickJavaLangObjectNull) {

                    itemClick.onItemClick(3);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemClick
        flag 1 (0x2L): currentSelected
        flag 2 (0x4L): null
    flag mapping end*/
}
