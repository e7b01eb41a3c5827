/*
 * Builds the concrete binding. The constructor has mapBindings read the inflated tree into an
 * eight-slot array guided by sViewsWithIds. It passes slots 1 to 7 up as the named views and keeps
 * slot 0 as the root LinearLayout. The layout binds no variables, so the dirty-flag cycle only
 * marks the binding dirty in invalidateAll and clears it in executeBindings.
 */
package me.nereo.smartcommunity.databinding;

import android.view.View;

public class ActivityForgetPasswordBindingImpl extends ActivityForgetPasswordBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // This layout includes no other layouts.
        sIncludes = null;
        // Slot 0 is the root; every other slot is a view looked up by its id.
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot number must match the bindings index that the private constructor casts. For
        // example, confirm_password_filed goes to slot 6 and becomes confirmPasswordFiled.
        sViewsWithIds.put(me.nereo.smartcommunity.R.id.back_btn, 1);
        sViewsWithIds.put(me.nereo.smartcommunity.R.id.input_phone, 2);
        sViewsWithIds.put(me.nereo.smartcommunity.R.id.input_phone_valid, 3);
        sViewsWithIds.put(me.nereo.smartcommunity.R.id.get_valid_code, 4);
        sViewsWithIds.put(me.nereo.smartcommunity.R.id.new_password_filed, 5);
        sViewsWithIds.put(me.nereo.smartcommunity.R.id.confirm_password_filed, 6);
        sViewsWithIds.put(me.nereo.smartcommunity.R.id.submit_button, 7);
    }
    private final android.widget.LinearLayout mboundView0;

    public ActivityForgetPasswordBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 8 slots are the root in slot 0 plus the seven ids mapped to slots 1 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityForgetPasswordBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means the layout observes no fields, which is why onFieldChange answers false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (me.nereo.smartcommunity.widgets.LoginInputField) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (me.nereo.smartcommunity.widgets.LoginInputField) bindings[2]
            , (me.nereo.smartcommunity.widgets.LoginInputField) bindings[3]
            , (me.nereo.smartcommunity.widgets.LoginInputField) bindings[5]
            , (android.widget.Button) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later lookup of the root's binding returns
        // this object.
        setRootTag(root);
        // Marks the binding dirty and schedules its first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because no expression depends on any variable.
                mDirtyFlags = 0x1L;
        }
        // Runs after the lock is released, so the rebind request does not hold the binding's
        // monitor.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction, or from invalidateAll, until the next executeBindings,
            // because those are the only writers of the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // nothing is bound; only clear the pending state
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set, so the binding reports pending work even before the constructor's
     * invalidateAll narrows it to one bit.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
