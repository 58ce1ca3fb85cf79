package com.calvirel.statusmessage;

/**
 * The same status row under this package's name.
 */
public class StatusModel extends com.calvirel.whatsapstatus.StatusModel {
}
