package io.realm;

/**
 * Stand-in for io.realm.RealmModel (Realm Java): the marker of classes that Realm stores. The app
 * only names it as the bound of generic methods.
 */
public interface RealmModel {
}
