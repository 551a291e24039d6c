/*
 * Vehicle record stored in Realm, filled from JSON through Gson names, and passed between Android
 * components as a Parcelable. The Parcel constructor and writeToParcel must keep the same field
 * order, because each value is read back purely by position. Realm ignores tipoVeiculoId and
 * ativo, so these two survive a parcel round trip but not a trip through the database.
 */
package br.com.ralretec.android.model.veiculo;

import android.os.Parcel;
import android.os.Parcelable;

import br.com.ralretec.android.helper.Formatter;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

public class Veiculo extends RealmObject implements Parcelable {

    @PrimaryKey
    private String placa;

    private String ano;

    private String modelo;

    private String fabricante;

    /**
     * Boxed so it can be null; the parcel format marks that case with a byte instead of writing a
     * number.
     */
    private Double saldo;

    @SerializedName(value = "tipo_veiculo")
    private TipoVeiculo tipoVeiculo;

    @Ignore
    @SerializedName(value = "tipo_veiculo_id")
    private long tipoVeiculoId;

    @SerializedName(value = "conta_usuario_id")
    private long contaUsuarioId;

    @Ignore
    private boolean ativo;

    @SerializedName(value = "veiculos_ativacao_automatica")
    private VeiculoAtivacaoAutomatica veiculoAtivacaoAutomatica;

    @SerializedName(value = "dados_veiculo")
    private String dadosVeiculo;

    private boolean padrao;

    /**
     * Leaves fabricante and dadosVeiculo as non-null strings, saldo at zero and padrao false until
     * real data is loaded.
     */
    public Veiculo() {
        setFabricante("");
        setSaldo(0d);
        setDadosVeiculo("");
        setPadrao(false);
    }

    /**
     * Sets the defaults first, then overwrites them in writeToParcel's order: placa, ano, modelo,
     * fabricante, saldo marker and value, tipoVeiculoId, tipoVeiculo, contaUsuarioId, ativo,
     * padrao, veiculoAtivacaoAutomatica, dadosVeiculo.
     */
    protected Veiculo(Parcel in) {
        setFabricante("");
        setSaldo(0d);
        setDadosVeiculo("");
        setPadrao(false);
        setPlaca(in.readString());
        setAno(in.readString());
        setModelo(in.readString());
        setFabricante(in.readString());
        // A zero marker means writeToParcel saw a null saldo and wrote no double; any other marker
        // means the next value is the balance.
        if (in.readByte() == 0) {
            setSaldo(null);
        } else {
            setSaldo(in.readDouble());
        }
        tipoVeiculoId = in.readLong();
        // Nested parcelables are read with their own class loader so the stored type's CREATOR can
        // be found.
        setTipoVeiculo(in.readParcelable(TipoVeiculo.class.getClassLoader()));
        setContaUsuarioId(in.readLong());
        ativo = in.readByte() != 0;
        setPadrao(in.readByte() != 0);
        setVeiculoAtivacaoAutomatica(in.readParcelable(VeiculoAtivacaoAutomatica.class.getClassLoader()));
        setDadosVeiculo(in.readString());
    }

    public static final Creator<Veiculo> CREATOR = new Creator<Veiculo>() {
        @Override
        public Veiculo createFromParcel(Parcel in) {
            return new Veiculo(in);
        }

        @Override
        public Veiculo[] newArray(int size) {
            return new Veiculo[size];
        }
    };

    public Double getSaldo() {
        return saldo;
    }

    public void setSaldo(Double saldo) {
        this.saldo = saldo;
    }

    public VeiculoAtivacaoAutomatica getVeiculoAtivacaoAutomatica() {
        return veiculoAtivacaoAutomatica;
    }

    public void setVeiculoAtivacaoAutomatica(VeiculoAtivacaoAutomatica veiculoAtivacaoAutomatica) {
        this.veiculoAtivacaoAutomatica = veiculoAtivacaoAutomatica;
    }

    public String getPlaca() {
        return placa;
    }

    public String getDadosVeiculo() {
        return dadosVeiculo;
    }

    public void setDadosVeiculo(String dadosVeiculo) {
        this.dadosVeiculo = dadosVeiculo;
    }

    /**
     * Passes the raw plate to Formatter.plate; the stored placa is left unchanged.
     */
    public String getPlacaFormatada() {
        return Formatter.plate(getPlaca());
    }

    public void setPlaca(String placa) {
        this.placa = placa;
    }

    public String getAno() {
        return ano;
    }

    public void setAno(String ano) {
        this.ano = ano;
    }

    public String getModelo() {
        return modelo;
    }

    public void setModelo(String modelo) {
        this.modelo = modelo;
    }

    public String getFabricante() {
        return fabricante;
    }

    public void setFabricante(String fabricante) {
        this.fabricante = fabricante;
    }

    public void setTipoVeiculoId(long tipoVeiculoId) {
        this.tipoVeiculoId = tipoVeiculoId;
    }

    public long getTipoVeiculoId() {
        return tipoVeiculoId;
    }

    public TipoVeiculo getTipoVeiculo() {
        return tipoVeiculo;
    }

    private void setTipoVeiculo(TipoVeiculo tipoVeiculo) {
        this.tipoVeiculo = tipoVeiculo;
    }

    public long getContaUsuarioId() {
        return contaUsuarioId;
    }

    public void setContaUsuarioId(long contaUsuarioId) {
        this.contaUsuarioId = contaUsuarioId;
    }

    public void setAtivo(boolean ativo) {
        this.ativo = ativo;
    }

    public void setPadrao(boolean padrao) {
        this.padrao = padrao;
    }

    public String getDescricaoVeiculo() {
        // Null parts become empty strings and trim drops the joining space. A null fabricante with
        // modelo "Uno" gives "Uno", and both null give an empty string.
        return ((getFabricante() == null ? "" : getFabricante()) + " " + (getModelo() == null ? "" : getModelo())).trim();
    }

    /**
     * Falls back to a fixed label when the description is empty, for example when fabricante and
     * modelo are both null or blank.
     */
    public String getDescricaoVeiculoWithPlaceholder() {
        String descricaoVeiculo = getDescricaoVeiculo();
        return descricaoVeiculo.isEmpty() ? "Veículo sem descrição" : descricaoVeiculo;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(getPlaca());
        dest.writeString(getAno());
        dest.writeString(getModelo());
        dest.writeString(getFabricante());
        // Writes 0 alone for a null saldo, or 1 followed by the double, matching the check in the
        // Parcel constructor.
        if (getSaldo() == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(getSaldo());
        }
        dest.writeLong(tipoVeiculoId);
        dest.writeParcelable(getTipoVeiculo(), flags);
        dest.writeLong(getContaUsuarioId());
        // Booleans are written as single bytes, 1 or 0; the reader treats any non-zero byte as
        // true.
        dest.writeByte((byte) (ativo ? 1 : 0));
        dest.writeByte((byte) (getPadrao() ? 1 : 0));
        dest.writeParcelable(getVeiculoAtivacaoAutomatica(), flags);
        dest.writeString(getDadosVeiculo());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    private boolean getPadrao() {
        return padrao;
    }
}
