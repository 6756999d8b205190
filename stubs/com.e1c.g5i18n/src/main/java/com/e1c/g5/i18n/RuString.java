// Stand-in for the platform's RuString annotation: the Russian MessageFormat pattern of one message.
package com.e1c.g5.i18n;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface RuString {
    String value();
}
