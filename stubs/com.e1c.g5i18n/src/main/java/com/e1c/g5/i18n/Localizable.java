// Stand-in for the platform's Localizable annotation: marks an interface of messages for LocalizableFactory.
package com.e1c.g5.i18n;

public @interface Localizable {
}
