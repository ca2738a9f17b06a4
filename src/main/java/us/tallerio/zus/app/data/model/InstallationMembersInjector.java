/*
 * Sets the push preference repository field of an InstallationManager from a provider, either
 * through injectMembers for a whole object or through the static inject method that other Dagger
 * factories can call with a value they already hold.
 */
package us.tallerio.zus.app.data.model;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import us.tallerio.zus.app.push.PushPreferenceRepo;

@DaggerGenerated
public final class InstallationMembersInjector implements MembersInjector<InstallationManager> {
    private final Provider<PushPreferenceRepo> pushPreferenceRepoProvider;

    public InstallationMembersInjector(Provider<PushPreferenceRepo> pushPreferenceRepoProvider) {
        this.pushPreferenceRepoProvider = pushPreferenceRepoProvider;
    }

    public static MembersInjector<InstallationManager> create(Provider<PushPreferenceRepo> pushPreferenceRepoProvider) {
        return new InstallationMembersInjector(pushPreferenceRepoProvider);
    }

    @InjectedFieldSignature("us.tallerio.zus.app.data.model.Installation.mZusPushPreferenceRepo")
    public static void injectMZusPushPreferenceRepo(InstallationManager instance, PushPreferenceRepo mZusPushPreferenceRepo) {
        instance.mZusPushPreferenceRepo = mZusPushPreferenceRepo;
    }

    @Override
    public void injectMembers(InstallationManager instance) {
        // Asks the provider once per call, so whether two injected objects share one repository
        // depends on the provider passed to create.
        injectMZusPushPreferenceRepo(instance, pushPreferenceRepoProvider.get());
    }
}
