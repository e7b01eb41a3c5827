/*
 * Lets Dagger inject ContactFragment through a fragment-scoped subcomponent declared here, whose
 * builder is bound as one entry in the map of fragment injector factories.
 */
package me.nereo.smartcommunity.di.home.im;

import android.support.v4.app.Fragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import me.nereo.smartcommunity.business.home.im.contact.ContactFragment;
import me.nereo.smartcommunity.di.FragmentScoped;

/**
 * 联系人
 */
@dagger.Module(subcomponents = ImModule_ContactFragment.ContactFragmentSubcomponent.class)
public abstract class ImModule_ContactFragment {

  @Subcomponent
  @FragmentScoped
  public interface ContactFragmentSubcomponent
      extends AndroidInjector<ContactFragment> {
    abstract class Builder extends AndroidInjector.Builder<ContactFragment> {}
  }

  private ImModule_ContactFragment() {}

  @Binds
  @IntoMap
  abstract AndroidInjector.Factory<? extends Fragment>
      bindAndroidInjectorFactory(ContactFragmentSubcomponent.Builder builder);
}
