/*
 * Runtime field annotation that Saripaar's ValidateUsing binds to CpfRule; message defaults to a
 * fixed English text, and messageResId and sequence default to -1.
 */
package br.com.ralretec.android.reflect.validator;

import com.mobsandgeeks.saripaar.annotation.ValidateUsing;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
@ValidateUsing(CpfRule.class)
public @interface Cpf {
    String message() default "Invalid CPF";

    int messageResId() default -1;

    int sequence() default -1;
}
