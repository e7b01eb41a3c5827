/*
 * Registers MyRentingFragment with dagger.android. A fragment-scoped subcomponent builds the
 * fragment's injector, and the abstract binding puts that subcomponent's builder into the
 * fragment-injector map under the fragment class. Dagger only reads this class as a module and
 * never creates one.
 */
package me.nereo.smartcommunity.di.community.renting.my;

import android.support.v4.app.Fragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

import me.nereo.smartcommunity.business.community.renting.my.MyRentingFragment;
import me.nereo.smartcommunity.di.FragmentScoped;

@Module(subcomponents = MyRentingModule_BindMyRentingFragment.MyRentingFragmentSubcomponent.class)
public abstract class MyRentingModule_BindMyRentingFragment {
  private MyRentingModule_BindMyRentingFragment() {}

  /**
   * Dagger writes this binding itself. A lookup in the map by MyRentingFragment.class returns this
   * builder.
   */
  @Binds
  @IntoMap
  @FragmentKey(MyRentingFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      MyRentingFragmentSubcomponent.Builder builder);

  @Subcomponent
  @FragmentScoped
  public interface MyRentingFragmentSubcomponent extends AndroidInjector<MyRentingFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MyRentingFragment> {}
  }
}
