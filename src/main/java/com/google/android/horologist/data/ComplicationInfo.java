package com.google.android.horologist.data;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Timestamp;

import java.io.InputStream;
import java.nio.ByteBuffer;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import unnamed.Checks;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.Parser;

public final class ComplicationInfo extends GeneratedMessageLite implements ComplicationInfoOrBuilder {
    private static final ComplicationInfo DEFAULT_INSTANCE;
    public static final int INSTANCEID_FIELD_NUMBER = 2;
    public static final int NAME_FIELD_NUMBER = 1;
    private static volatile Parser PARSER = null;
    public static final int TIMESTAMP_FIELD_NUMBER = 5;
    public static final int TYPE_FIELD_NUMBER = 3;
    private int bitField0_;
    private int instanceId_;
    private Timestamp timestamp_;
    private String name_ = "";
    private String type_ = "";

    static {
        ComplicationInfo defaultInstance = new ComplicationInfo();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ComplicationInfo.class, defaultInstance);
    }

    private ComplicationInfo() {
    }

    private void clearInstanceId() {
        this.instanceId_ = 0;
    }

    public static void clearInstanceIdOf(ComplicationInfo complicationInfo) {
        complicationInfo.clearInstanceId();
    }

    private void clearName() {
        this.name_ = getDefaultInstance().getName();
    }

    public static void clearNameOf(ComplicationInfo complicationInfo) {
        complicationInfo.clearName();
    }

    private void clearTimestamp() {
        this.timestamp_ = null;
        this.bitField0_ &= -2;
    }

    public static void clearTimestampOf(ComplicationInfo complicationInfo) {
        complicationInfo.clearTimestamp();
    }

    private void clearType() {
        this.type_ = getDefaultInstance().getType();
    }

    public static void clearTypeOf(ComplicationInfo complicationInfo) {
        complicationInfo.clearType();
    }

    public static ComplicationInfo defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ComplicationInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeTimestamp(Timestamp timestamp) {
        timestamp.getClass();
        Timestamp timestamp2 = this.timestamp_;
        if (timestamp2 == null || timestamp2 == Timestamp.getDefaultInstance()) {
            this.timestamp_ = timestamp;
        } else {
            this.timestamp_ = (Timestamp) ((Timestamp.Builder) Timestamp.newBuilder(this.timestamp_).mergeFrom(timestamp)).buildPartial();
        }
        this.bitField0_ |= 1;
    }

    public static void mergeTimestampOf(ComplicationInfo complicationInfo, Timestamp timestamp) {
        complicationInfo.mergeTimestamp(timestamp);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(ComplicationInfo complicationInfo) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(complicationInfo);
    }

    public static ComplicationInfo parseDelimitedFrom(InputStream inputStream) {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static ComplicationInfo parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static ComplicationInfo parseFrom(ByteBuffer byteBuffer) {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static ComplicationInfo parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static ComplicationInfo parseFrom(ByteString byteString) {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static ComplicationInfo parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static ComplicationInfo parseFrom(CodedInputStream input) {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ComplicationInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistryLite) {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistryLite);
    }

    public static ComplicationInfo parseFrom(InputStream inputStream) {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static ComplicationInfo parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static ComplicationInfo parseFrom(byte[] data) {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ComplicationInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistryLite);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setInstanceId(int i) {
        this.instanceId_ = i;
    }

    public static void setInstanceIdOf(int i, ComplicationInfo complicationInfo) {
        complicationInfo.setInstanceId(i);
    }

    private void setName(String str) {
        str.getClass();
        this.name_ = str;
    }

    public static void setNameOf(ComplicationInfo complicationInfo, String str) {
        complicationInfo.setName(str);
    }

    private void setNameBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.name_ = byteString.toStringUtf8();
    }

    public static void setNameBytesOf(ComplicationInfo complicationInfo, ByteString byteString) {
        complicationInfo.setNameBytes(byteString);
    }

    private void setTimestamp(Timestamp timestamp) {
        timestamp.getClass();
        this.timestamp_ = timestamp;
        this.bitField0_ |= 1;
    }

    public static void setTimestampOf(ComplicationInfo complicationInfo, Timestamp timestamp) {
        complicationInfo.setTimestamp(timestamp);
    }

    private void setType(String str) {
        str.getClass();
        this.type_ = str;
    }

    public static void setTypeOf(ComplicationInfo complicationInfo, String str) {
        complicationInfo.setType(str);
    }

    private void setTypeBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.type_ = byteString.toStringUtf8();
    }

    public static void setTypeBytesOf(ComplicationInfo complicationInfo, ByteString byteString) {
        complicationInfo.setTypeBytes(byteString);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object obj, Object obj2) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0004\0\u0001\u0001\u0005\u0004\0\0\0\u0001\u0208\u0002\u0004\u0003\u0208\u0005\u1009\0", new Object[]{"bitField0_", "name_", "instanceId_", "type_", "timestamp_"});
            case 3:
                return new ComplicationInfo();
            case 4:
                return new Builder(0);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ComplicationInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                Checks.unexpectedCase();
                return null;
        }
    }

    @Override // com.google.android.horologist.data.ComplicationInfoOrBuilder
    public int getInstanceId() {
        return this.instanceId_;
    }

    @Override // com.google.android.horologist.data.ComplicationInfoOrBuilder
    public String getName() {
        return this.name_;
    }

    @Override // com.google.android.horologist.data.ComplicationInfoOrBuilder
    public ByteString getNameBytes() {
        return ByteString.copyFromUtf8(this.name_);
    }

    @Override // com.google.android.horologist.data.ComplicationInfoOrBuilder
    public Timestamp getTimestamp() {
        Timestamp timestamp = this.timestamp_;
        return timestamp == null ? Timestamp.getDefaultInstance() : timestamp;
    }

    @Override // com.google.android.horologist.data.ComplicationInfoOrBuilder
    public String getType() {
        return this.type_;
    }

    @Override // com.google.android.horologist.data.ComplicationInfoOrBuilder
    public ByteString getTypeBytes() {
        return ByteString.copyFromUtf8(this.type_);
    }

    @Override // com.google.android.horologist.data.ComplicationInfoOrBuilder
    public boolean hasTimestamp() {
        return (this.bitField0_ & 1) != 0;
    }

    public static final class Builder extends GeneratedMessageLite.Builder implements ComplicationInfoOrBuilder {
        private Builder() {
            super(ComplicationInfo.defaultInstance());
        }

        public Builder clearInstanceId() {
            copyOnWrite();
            ComplicationInfo.clearInstanceIdOf((ComplicationInfo) instance);
            return this;
        }

        public Builder clearName() {
            copyOnWrite();
            ComplicationInfo.clearNameOf((ComplicationInfo) instance);
            return this;
        }

        public Builder clearTimestamp() {
            copyOnWrite();
            ComplicationInfo.clearTimestampOf((ComplicationInfo) instance);
            return this;
        }

        public Builder clearType() {
            copyOnWrite();
            ComplicationInfo.clearTypeOf((ComplicationInfo) instance);
            return this;
        }

        @Override
        public int getInstanceId() {
            return ((ComplicationInfo) instance).getInstanceId();
        }

        @Override
        public String getName() {
            return ((ComplicationInfo) instance).getName();
        }

        @Override
        public ByteString getNameBytes() {
            return ((ComplicationInfo) instance).getNameBytes();
        }

        @Override
        public Timestamp getTimestamp() {
            return ((ComplicationInfo) instance).getTimestamp();
        }

        @Override
        public String getType() {
            return ((ComplicationInfo) instance).getType();
        }

        @Override
        public ByteString getTypeBytes() {
            return ((ComplicationInfo) instance).getTypeBytes();
        }

        @Override
        public boolean hasTimestamp() {
            return ((ComplicationInfo) instance).hasTimestamp();
        }

        public Builder mergeTimestamp(Timestamp timestamp) {
            copyOnWrite();
            ComplicationInfo.mergeTimestampOf((ComplicationInfo) instance, timestamp);
            return this;
        }

        public Builder setInstanceId(int i) {
            copyOnWrite();
            ComplicationInfo.setInstanceIdOf(i, (ComplicationInfo) instance);
            return this;
        }

        public Builder setName(String str) {
            copyOnWrite();
            ComplicationInfo.setNameOf((ComplicationInfo) instance, str);
            return this;
        }

        public Builder setNameBytes(ByteString byteString) {
            copyOnWrite();
            ComplicationInfo.setNameBytesOf((ComplicationInfo) instance, byteString);
            return this;
        }

        public Builder setTimestamp(Timestamp.Builder builderForValue) {
            copyOnWrite();
            ComplicationInfo.setTimestampOf((ComplicationInfo) instance, (Timestamp) builderForValue.build());
            return this;
        }

        public Builder setType(String str) {
            copyOnWrite();
            ComplicationInfo.setTypeOf((ComplicationInfo) instance, str);
            return this;
        }

        public Builder setTypeBytes(ByteString byteString) {
            copyOnWrite();
            ComplicationInfo.setTypeBytesOf((ComplicationInfo) instance, byteString);
            return this;
        }

        public Builder(int i) {
            this();
        }

        public Builder setTimestamp(Timestamp timestamp) {
            copyOnWrite();
            ComplicationInfo.setTimestampOf((ComplicationInfo) instance, timestamp);
            return this;
        }
    }
}
