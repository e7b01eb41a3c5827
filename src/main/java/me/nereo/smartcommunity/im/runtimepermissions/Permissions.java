/*
 * A package-private set of three status values, usable only inside the runtimepermissions package.
 */
package me.nereo.smartcommunity.im.runtimepermissions;

enum Permissions {
  GRANTED,
  DENIED,
  NOT_FOUND,
}
