/*
 * When a migration adds or removes fields here, only this record changes and stored objects keep
 * all their model fields; Realm alters the stored table as well.
 */
package io.realm;

import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for io.realm.RealmObjectSchema (Realm Java): one class of a RealmSchema, its fields
 * with their type, whether they are required (non-null) and which one is the primary key.
 */
public class RealmObjectSchema {

    private static final List<Class<?>> FIELD_TYPES = Arrays.asList(
            String.class, Date.class, byte[].class,
            long.class, int.class, short.class, byte.class, double.class, float.class, boolean.class,
            Long.class, Integer.class, Short.class, Byte.class, Double.class, Float.class, Boolean.class);

    private final String className;
    private final Map<String, Property> fields = new LinkedHashMap<>();
    private String primaryKey;

    /** A field: a value of type, a link to (or list of) the class named target, or a list of values. */
    private static final class Property {
        final Class<?> type;
        final String target;
        final boolean list;
        boolean required;

        Property(Class<?> type, String target, boolean list, boolean required) {
            this.type = type;
            this.target = target;
            this.list = list;
            this.required = required;
        }
    }

    RealmObjectSchema(String className) {
        this.className = className;
    }

    public String getClassName() {
        return className;
    }

    public boolean hasField(String fieldName) {
        return fields.containsKey(fieldName);
    }

    public String getPrimaryKey() {
        if (primaryKey == null) {
            throw new IllegalStateException(className + " doesn't have a primary key.");
        }
        return primaryKey;
    }

    /** Primitive fields are required; boxed ones, String and Date only with FieldAttribute.REQUIRED. */
    public RealmObjectSchema addField(String fieldName, Class<?> fieldType, FieldAttribute... attributes) {
        if (!FIELD_TYPES.contains(fieldType)) {
            throw new IllegalArgumentException("Realm doesn't support this field type: " + fieldName + "(" + fieldType + ")");
        }
        List<FieldAttribute> given = Arrays.asList(attributes);
        put(fieldName, new Property(fieldType, null, false, fieldType.isPrimitive() || given.contains(FieldAttribute.REQUIRED)));
        if (given.contains(FieldAttribute.PRIMARY_KEY)) {
            addPrimaryKey(fieldName);
        }
        return this;
    }

    /**
     * Any field type is taken as the primary key here, and no index is made; Realm adds a search
     * index and rejects types it can't index, such as double or float.
     */
    public RealmObjectSchema addPrimaryKey(String fieldName) {
        property(fieldName);
        if (primaryKey != null) {
            throw new IllegalStateException(className + " already has a primary key: " + primaryKey);
        }
        primaryKey = fieldName;
        return this;
    }

    public RealmObjectSchema addRealmObjectField(String fieldName, RealmObjectSchema objectSchema) {
        put(fieldName, new Property(null, objectSchema.getClassName(), false, false));
        return this;
    }

    public RealmObjectSchema addRealmListField(String fieldName, RealmObjectSchema objectSchema) {
        put(fieldName, new Property(null, objectSchema.getClassName(), true, false));
        return this;
    }

    public RealmObjectSchema addRealmListField(String fieldName, Class<?> primitiveType) {
        if (!FIELD_TYPES.contains(primitiveType)) {
            throw new IllegalArgumentException("RealmList does not support lists with this type: " + primitiveType);
        }
        put(fieldName, new Property(primitiveType, null, true, primitiveType.isPrimitive()));
        return this;
    }

    public RealmObjectSchema removeField(String fieldName) {
        property(fieldName);
        fields.remove(fieldName);
        if (fieldName.equals(primaryKey)) {
            primaryKey = null;
        }
        return this;
    }

    public boolean isRequired(String fieldName) {
        return property(fieldName).required;
    }

    /** Links can't be made required. */
    public RealmObjectSchema setRequired(String fieldName, boolean required) {
        Property property = property(fieldName);
        if (property.type == null) {
            throw new IllegalArgumentException("Cannot set a required flag on a link: " + fieldName);
        }
        property.required = required;
        return this;
    }

    private Property property(String fieldName) {
        Property property = fields.get(fieldName);
        if (property == null) {
            throw new IllegalStateException("Field name doesn't exist on object '" + className + "': " + fieldName);
        }
        return property;
    }

    private void put(String fieldName, Property property) {
        if (fieldName == null || fieldName.isEmpty()) {
            throw new IllegalArgumentException("Field name can not be null or empty");
        }
        if (fields.containsKey(fieldName)) {
            throw new IllegalArgumentException("Field already exists in '" + className + "': " + fieldName);
        }
        fields.put(fieldName, property);
    }
}
