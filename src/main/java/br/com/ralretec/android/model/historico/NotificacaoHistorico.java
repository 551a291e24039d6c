/*
 * Holds one notification record that Gson fills from JSON keys, Realm stores under id, and Android
 * passes between components as a Parcel. writeToParcel and the Parcel constructor move the same
 * twelve fields in the same order, and checked starts true in every constructor. Getters expose
 * the fields, adding a formatted plate, an enum view of the state and a dash for a missing number.
 */
package br.com.ralretec.android.model.historico;

import android.os.Parcel;
import android.os.Parcelable;

import br.com.ralretec.android.helper.Formatter;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.Date;

public class NotificacaoHistorico extends RealmObject implements Parcelable {

	@PrimaryKey
	private long id;

	@SerializedName("veiculo_placa")
	private String placa;

	@SerializedName("codigo")
	private String codigo;

	@SerializedName("data_criacao")
	private Date dataCriacao;
	
	@SerializedName("latitude")
    private double latitude;

	@SerializedName("longitude")
    private double longitude;

	@SerializedName("cidade")
    private String cidade;
    
 	@SerializedName("estado")
    private String estado;
    
 	@SerializedName("valor_notificacao")
    private float valor;
    
 	@SerializedName("endereco_logradouro")
    private String logradouro;
    
 	@SerializedName("endereco_bairro")
    private String bairro;
    
 	@SerializedName("endereco_numero")
    private String numero;
 	
    private String foto;
    /**
     * Not written to the Parcel, so an object rebuilt from one has it true again whatever it was
     * before.
     */
    private boolean checked;

	public NotificacaoHistorico() {
		super();
		this.checked = true;
    }

    public NotificacaoHistorico(long id, String placa, Date dataCriacao, double latitude, double longitude,
    		String cidade, String estado, float valor, String logradouro, String bairro, String numero, String codigo) {
 		super();
 		this.checked = true;
    	this.id = id;
        this.placa = placa;
        this.dataCriacao = dataCriacao;
        this.latitude = latitude;
        this.longitude = longitude;
        this.cidade = cidade;
        this.estado = estado;
        this.valor = valor;
        this.logradouro = logradouro;
        this.bairro = bairro;
        this.numero = numero;
        this.codigo = codigo;
    }

	/**
	 * Reads fields in exactly the order writeToParcel writes them; changing one order without the
	 * other shifts every later value. The date travels as a Serializable, so a null date comes
	 * back null.
	 */
	public NotificacaoHistorico(Parcel p) {
		super();
 		this.checked = true;
		this.id = p.readLong();
		this.placa = p.readString();
		this.dataCriacao = (Date) p.readSerializable();
		this.latitude = p.readDouble();
		this.longitude = p.readDouble();
		this.cidade = p.readString();
		this.estado = p.readString();
		this.valor = p.readFloat();
		this.logradouro = p.readString();
		this.bairro = p.readString();
		this.numero = p.readString();
		this.codigo = p.readString();
    }

	public long getId() {
		return id;
	}

	public String getPlaca() {
		return placa;
	}

	public String getPlacaFormatada() {
		return Formatter.plate(placa);
	}
	
	/**
	 * Needs estado to match a NotificacaoEstado constant name exactly, otherwise Enum.valueOf
	 * throws.
	 */
	public NotificacaoEstado getEstadoNotificacaoEnum() {
		return NotificacaoEstado.valueOf(estado);
	}
	 	
	public Date getDataCriacao() {
		return dataCriacao;
	}

	public double getLatitude() {
		return latitude;
	}

	public double getLongitude() {
		return longitude;
	}
	
	public String getCidade() {
		return cidade;
	}
    
	public String getEstado() {
		return estado;
	}
	
	public float getValor() {
		return valor;
	}
	
	public String getLogradouro() {
		return logradouro;
	}
	
	public String getBairro() {
		return bairro;
	}
	
	/**
	 * Substitutes a dash only for null; an empty string is returned as is.
	 */
	public String getNumero() {
		if (numero != null)
			return numero;
		return "-";
	}
	
	public String getCodigo() {
    	return codigo;
    }
	
	public void setChecked(boolean checked) {
		this.checked = checked;
	}
	
	public boolean isChecked() {
		return checked;
	}
	
	/**
	 * Zero because the parcel holds no file descriptors.
	 */
	@Override
	public int describeContents() {
		return 0;
	}
	
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeLong(id);
		dest.writeString(placa);
		dest.writeSerializable(dataCriacao);
		dest.writeDouble(latitude);
		dest.writeDouble(longitude);
		dest.writeString(cidade);
		dest.writeString(estado);
		dest.writeFloat(valor);
		dest.writeString(logradouro);
		dest.writeString(bairro);
		dest.writeString(numero);
		dest.writeString(codigo);
	}

	/**
	 * Android looks up this static field by name to rebuild instances; createFromParcel delegates
	 * to the Parcel constructor.
	 */
	public static final Parcelable.Creator<NotificacaoHistorico> CREATOR = new Parcelable.Creator<NotificacaoHistorico>() {
		
		@Override
		public NotificacaoHistorico createFromParcel(Parcel p) {
			return new NotificacaoHistorico(p);
		}

		@Override
		public NotificacaoHistorico[] newArray(int size) {
			return new NotificacaoHistorico[size];
		}
		
	};
}
