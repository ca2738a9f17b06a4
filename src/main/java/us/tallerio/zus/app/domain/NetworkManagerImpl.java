package us.tallerio.zus.app.domain;

import javax.inject.Inject;

import us.tallerio.zus.app.domain.interfactor.NetworkChecker;

/**
 * Answers from the connectivity state the app's network receiver keeps up to date.
 */
public class NetworkManagerImpl implements NetworkChecker {

    @Inject
    public NetworkManagerImpl() {
    }

    @Override
    public boolean isNetworkAvailable() {
        return us.tallerio.zus.app.tool.checker.net.NetworkChecker.get().isNetworkAvailable();
    }
}
