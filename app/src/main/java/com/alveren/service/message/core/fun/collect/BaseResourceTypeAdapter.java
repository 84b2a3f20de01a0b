/*
 * A Gson TypeAdapter declared for BaseResource, hooking that type into Gson's streaming JsonReader
 * and JsonWriter for reading and writing.
 */
package com.alveren.service.message.core.fun.collect;

import com.alveren.service.message.core.protocol.BaseResource;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class BaseResourceTypeAdapter extends TypeAdapter<BaseResource> {
  @Override
  public BaseResource read(JsonReader in) throws IOException {
    return null;
  }

  @Override
  public void write(JsonWriter out, BaseResource value) throws IOException {

  }
}
