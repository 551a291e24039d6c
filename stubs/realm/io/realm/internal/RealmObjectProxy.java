package io.realm.internal;

/**
 * Stand-in for io.realm.internal.RealmObjectProxy (Realm Java), the interface of the generated
 * classes that back managed objects. The in-memory store manages the app's own model objects and
 * has no such classes, so nothing implements it: AtivacaoTempo's constructor asks for it only to
 * set one up.
 */
public interface RealmObjectProxy {
    void realm$injectObjectContext();
}
