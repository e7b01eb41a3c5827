/*
 * Tells the fragment injector how to inject WebPageFragment. The binding stores this
 * subcomponent's builder in the map of injector factories keyed by WebPageFragment's class. A
 * dispatching injector uses that entry to build a fragment-scoped subcomponent and fill the
 * fragment's fields.
 */
package me.nereo.smartcommunity.di.webview;

import android.support.v4.app.Fragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

import me.nereo.smartcommunity.business.webview.WebPageFragment;
import me.nereo.smartcommunity.di.FragmentScoped;

@Module(subcomponents = WebPageModule_WebPageFragment.WebPageFragmentSubcomponent.class)
public abstract class WebPageModule_WebPageFragment {

  private WebPageModule_WebPageFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(WebPageFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(WebPageFragmentSubcomponent.Builder builder);

  @Subcomponent
  @FragmentScoped
  public interface WebPageFragmentSubcomponent extends AndroidInjector<WebPageFragment> {
    /**
     * Dagger supplies the implementation of this builder, and the binding above exposes it as the
     * factory.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<WebPageFragment> {}
  }
}
