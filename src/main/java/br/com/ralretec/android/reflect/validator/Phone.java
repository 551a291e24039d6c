/*
 * Runtime field annotation that Saripaar binds to PhoneRule; scheme selects the number pattern and
 * defaults to BR, while messageResId and sequence default to -1.
 */
package br.com.ralretec.android.reflect.validator;

import com.mobsandgeeks.saripaar.annotation.ValidateUsing;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
@ValidateUsing(PhoneRule.class)
public @interface Phone {

    enum Scheme {BR}

    String message() default "Invalid phone number";

    int messageResId() default -1;

    Scheme scheme() default Scheme.BR;

    int sequence() default -1;
}
