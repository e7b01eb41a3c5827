/*
 * Gives VisitorManageFragment a dagger.android injector. A fragment-scoped subcomponent creates
 * the injector, and its builder is stored in the fragment-injector map under the fragment's class.
 * The class serves only as a module; it has a private constructor and no instance.
 */
package me.nereo.smartcommunity.di.community.visitor.manage;

import android.support.v4.app.Fragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

import me.nereo.smartcommunity.business.community.visitor.manage.VisitorManageFragment;
import me.nereo.smartcommunity.di.FragmentScoped;

@Module(subcomponents = VisitorManageModule_BindVisitorManageFragment.VisitorManageFragmentSubcomponent.class)
public abstract class VisitorManageModule_BindVisitorManageFragment {
  private VisitorManageModule_BindVisitorManageFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(VisitorManageFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      VisitorManageFragmentSubcomponent.Builder builder);

  /**
   * Each injection of a VisitorManageFragment builds a fresh instance of this subcomponent. That
   * scopes FragmentScoped bindings to one fragment.
   */
  @Subcomponent
  @FragmentScoped
  public interface VisitorManageFragmentSubcomponent extends AndroidInjector<VisitorManageFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<VisitorManageFragment> {}
  }
}
