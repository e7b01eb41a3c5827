/*
 * Implements the monthly fee query binding: it maps the layout's views, wires the included app
 * bar, and turns the two Fee values and the back listener into text and click handling. Each
 * setter stores its value, sets its own bit in mDirtyFlags, notifies observers of the property id
 * and requests a rebind. executeBindings snapshots and clears the bits. For each dirty group, it
 * reads the Fee getters, formats the amount with the moneyFormat string resource and writes the
 * value cells, so a change to one fee leaves the other fee's cells alone.
 */
package me.nereo.smartcommunity.databinding;

import android.view.View;

public class ActivityFeeMonthQueryBindingImpl extends ActivityFeeMonthQueryBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twenty slots: 0 is the root LinearLayout, 1 to 8 the value cells, 9 the included app
        // bar, and 10 to 19 the views listed by id below.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0, 
            new String[] {"layout_app_bar"},
            new int[] {9},
            new int[] {me.nereo.smartcommunity.R.layout.layout_app_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(me.nereo.smartcommunity.R.id.label_room, 10);
        sViewsWithIds.put(me.nereo.smartcommunity.R.id.label_fee, 11);
        sViewsWithIds.put(me.nereo.smartcommunity.R.id.label_fee_date, 12);
        sViewsWithIds.put(me.nereo.smartcommunity.R.id.label_card_valid, 13);
        sViewsWithIds.put(me.nereo.smartcommunity.R.id.split_line_1, 14);
        sViewsWithIds.put(me.nereo.smartcommunity.R.id.label_car, 15);
        sViewsWithIds.put(me.nereo.smartcommunity.R.id.label_car_fee, 16);
        sViewsWithIds.put(me.nereo.smartcommunity.R.id.label_car_fee_date, 17);
        sViewsWithIds.put(me.nereo.smartcommunity.R.id.label_card_valid_2, 18);
        sViewsWithIds.put(com.cndreamhunt.Community.R.id.submit_button, 19);
    }
    private final android.widget.LinearLayout mboundView01;
    private final me.nereo.smartcommunity.databinding.LayoutAppBarBinding mboundView0;

    public ActivityFeeMonthQueryBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityFeeMonthQueryBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the base constructor's parameters, so the indices jump around;
        // for example, labelCar is slot 15 and valRoom is slot 1.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[14]
            , (android.widget.Button) bindings[19]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (me.nereo.smartcommunity.databinding.LayoutAppBarBinding) bindings[9];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        // Slots 1 to 8 are located through their binding tags, which are cleared here once the
        // views are stored.
        this.valCar.setTag(null);
        this.valCarFee.setTag(null);
        this.valCarFeeDate.setTag(null);
        this.valCardValid.setTag(null);
        this.valCardValid2.setTag(null);
        this.valFee.setTag(null);
        this.valFeeDate.setTag(null);
        this.valRoom.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-rebind bit is set, but every mask in executeBindings includes 0x8,
                // so the first pass fills the title, the listener and all eight value cells.
                mDirtyFlags = 0x8L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while this binding or the app bar still has changes that have not been applied.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns false for any other id so the caller can tell the variable does not belong here.
        boolean variableSet = true;
        // 6: carFee, 4: backClick, 11: houseFee
        if (6 == variableId) {
            setCarFee((me.nereo.smartcommunity.data.Fee) variable);
        }
        else if (4 == variableId) {
            setBackClick((android.view.View.OnClickListener) variable);
        }
        else if (11 == variableId) {
            setHouseFee((me.nereo.smartcommunity.data.Fee) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCarFee(me.nereo.smartcommunity.data.Fee CarFee) {
        this.mCarFee = CarFee;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies with the same id that setVariable maps to carFee, so property observers and the
        // variable lookup agree.
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setBackClick(android.view.View.OnClickListener BackClick) {
        this.mBackClick = BackClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setHouseFee(me.nereo.smartcommunity.data.Fee HouseFee) {
        this.mHouseFee = HouseFee;
        synchronized(this) {
            // 0x4 selects only the 0xc group in executeBindings: setting the house fee rewrites
            // valRoom, valFee, valFeeDate and valCardValid and leaves the car cells untouched.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included app bar observes the same lifecycle as this binding.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, because the base constructor got zero, so there is
        // never a field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot is taken and reset under the lock, so a bit set by a setter running
        // meanwhile carries over to the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        me.nereo.smartcommunity.data.Fee carFee = mCarFee;
        android.view.View.OnClickListener backClick = mBackClick;
        me.nereo.smartcommunity.data.Fee houseFee = mHouseFee;
        // Defaults used when a Fee is null or its group is not dirty: null strings and a 0.0
        // amount.
        java.lang.String carTarget = null;
        double carFeeAmount = 0.0;
        java.lang.String carFeeDate = null;
        java.lang.String carFeeCardValidDate = null;
        java.lang.String mboundView5AndroidStringMoneyFormatCarFeeAmount = null;
        android.content.res.Resources valCarFeeAndroidResourcesGetResources = null;
        android.content.res.Resources valFeeAndroidResourcesGetResources = null;
        java.lang.String valFeeAndroidStringMoneyFormatHouseFeeAmount = null;
        double houseFeeAmount = 0.0;
        java.lang.String houseFeeDate = null;
        java.lang.String houseFeeCardValidDate = null;
        java.lang.String houseFeeTarget = null;

        // 0x9 means carFee or full rebind. Worked case: after setCarFee alone, dirtyFlags is 0x1
        // and 0x1 & 0x9 = 0x1, so the car values are read; 0x1 & 0xc = 0, so the house block is
        // skipped.
        if ((dirtyFlags & 0x9L) != 0) {

                // With a null carFee the amount stays 0.0, so moneyFormat still produces a string
                // from zero while the target and date cells receive null.
                if (carFee != null) {
                    // read carFee.amount
                    carFeeAmount = carFee.getAmount();
                    // read carFee.cardValidDate
                    carFeeCardValidDate = carFee.getCardValidDate();
                    // read carFee.target
                    carTarget = carFee.getTarget();
                    // read carFee.date
                    carFeeDate = carFee.getDate();
                }

                // read valCarFee.getResources()
                valCarFeeAndroidResourcesGetResources = valCarFee.getResources();
                // read valCarFee.getResources().getString(me.nereo.smartcommunity.R.string.moneyFormat, carFee.amount)
                mboundView5AndroidStringMoneyFormatCarFeeAmount = valCarFeeAndroidResourcesGetResources.getString(me.nereo.smartcommunity.R.string.moneyFormat, carFeeAmount);
        }
        // 0xc means houseFee or full rebind, the house counterpart of the block above.
        if ((dirtyFlags & 0xcL) != 0) {

                // Same null handling as the car fee: the formatted amount uses 0.0.
                if (houseFee != null) {
                    // read houseFee.cardValidDate
                    houseFeeCardValidDate = houseFee.getCardValidDate();
                    // read houseFee.target
                    houseFeeTarget = houseFee.getTarget();
                    // read houseFee.amount
                    houseFeeAmount = houseFee.getAmount();
                    // read houseFee.date
                    houseFeeDate = houseFee.getDate();
                }

                // read valFee.getResources()
                valFeeAndroidResourcesGetResources = valFee.getResources();
                // read valFee.getResources().getString(me.nereo.smartcommunity.R.string.moneyFormat, houseFee.amount)
                valFeeAndroidStringMoneyFormatHouseFeeAmount = valFeeAndroidResourcesGetResources.getString(me.nereo.smartcommunity.R.string.moneyFormat, houseFeeAmount);
        }
        // 0xa covers a new listener or a full rebind; the app bar receives the listener and
        // applies it in its own bindings.
        if ((dirtyFlags & 0xaL) != 0) {
            this.mboundView0.setBackClick(backClick);
        }
        // The title changes only on a full rebind because it comes from a string resource, not
        // from a variable.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView0.setTitle(getRoot().getResources().getString(me.nereo.smartcommunity.R.string.fee_month_query));
        }
        // Uses the locals computed above, which come from the mCarFee reference read at the start
        // of this pass.
        if ((dirtyFlags & 0x9L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.valCar, carTarget);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.valCarFee, mboundView5AndroidStringMoneyFormatCarFeeAmount);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.valCarFeeDate, carFeeDate);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.valCardValid2, carFeeCardValidDate);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.valCardValid, houseFeeCardValidDate);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.valFee, valFeeAndroidStringMoneyFormatHouseFeeAmount);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.valFeeDate, houseFeeDate);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.valRoom, houseFeeTarget);
        }
        // Runs the app bar's own pending bindings so the listener and title set above appear in
        // this same pass.
        executeBindingsOn(mboundView0);
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x8 before
     * any rebind.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* dirty flag bits
        0x1L: carFee
        0x2L: backClick
        0x4L: houseFee
        0x8L: full rebind (title)
    */
}
