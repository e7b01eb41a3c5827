/*
 * Resolves the views of activity_register into ActivityRegisterBinding's fields and provides
 * binding hooks with nothing to bind. The static table assigns each id a slot, and mapBindings
 * fills a ten-slot array from the root. The private constructor then casts the slots to the field
 * types before tagging the root. mDirtyFlags, guarded by the object's lock, carries the only
 * state: invalidateAll sets it and asks for a rebind, and executeBindings resets it to zero.
 */
package me.nereo.smartcommunity.databinding;

import android.view.View;

public class ActivityRegisterBindingImpl extends ActivityRegisterBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // This layout includes no other layouts.
        sIncludes = null;
        // Slot 0 is the root; every other slot is a view looked up by its id.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers here must match the indexes the private constructor reads.
        sViewsWithIds.put(me.nereo.smartcommunity.R.id.back_btn, 1);
        sViewsWithIds.put(me.nereo.smartcommunity.R.id.current_city, 2);
        sViewsWithIds.put(me.nereo.smartcommunity.R.id.change_city, 3);
        sViewsWithIds.put(me.nereo.smartcommunity.R.id.input_phone, 4);
        sViewsWithIds.put(me.nereo.smartcommunity.R.id.input_phone_valid, 5);
        sViewsWithIds.put(me.nereo.smartcommunity.R.id.get_valid_code, 6);
        sViewsWithIds.put(me.nereo.smartcommunity.R.id.new_password_filed, 7);
        sViewsWithIds.put(me.nereo.smartcommunity.R.id.confirm_password_filed, 8);
        sViewsWithIds.put(me.nereo.smartcommunity.R.id.submit_button, 9);
    }
    private final android.widget.LinearLayout mboundView0;

    public ActivityRegisterBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The count 10 covers slot 0 for the root and slots 1 to 9 from the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityRegisterBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order is the parent's: backBtn from slot 1, confirmPasswordFiled from slot 8,
        // submitButton from slot 9.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (me.nereo.smartcommunity.widgets.LoginInputField) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (me.nereo.smartcommunity.widgets.LoginInputField) bindings[4]
            , (me.nereo.smartcommunity.widgets.LoginInputField) bindings[5]
            , (me.nereo.smartcommunity.widgets.LoginInputField) bindings[7]
            , (android.widget.Button) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last, after the fields and the root tag are set, so the queued rebind sees a
        // complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because no expression depends on any variable.
                mDirtyFlags = 0x1L;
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
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
