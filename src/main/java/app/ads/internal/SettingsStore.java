/*
 * Declares the accessors a settings store implements: typed getters and setters for counts, times,
 * flags and strings, a ConfigInfo getter, toJson for a JSON snapshot, and reset. Behaviour and
 * persistence are left to each implementation.
 */
package app.ads.internal;

import adscore.ConfigInfo;

import org.json.JSONObject;

/** Interface for storing and retrieving settings. */
public interface SettingsStore {
  boolean isEnabled();

  String getString(String string);

  void setRetryCount(int n);

  void setPriority(int n);

  void setLastUpdateTime(long l);

  void setEnabledFlag(boolean autoRenew);

  int getRevision();

  void setTimeout(long timeout);

  long getTimestamp();

  void setErrorCode(int errorCode);

  int getPriorityValue();

  void setAutoRefresh(boolean autoRefresh);

  long getStartTime();

  void putString(String key, String value);

  ConfigInfo getConfig();

  void setDuration(long duration);

  void setLoadCount(int n);

  void putStringFlagged(String key, String value, boolean flag);

  long getLastUpdateTime();

  void setShown(boolean isShown);

  JSONObject toJson();

  void reset();

  int getCount();
}
